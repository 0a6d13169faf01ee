/*
 * Opens a story from a link. An ACTION_VIEW intent's URL is sent to ApiClient.fetchEventsByUrl
 * when a network is available, and a loader is shown meanwhile. Both onCreate and onNewIntent go
 * through handleIntent, so a link delivered to a running instance is handled the same way as the
 * first one. The reply reaches onSuccess, which for the "events" code dismisses the loader and
 * opens the dashboard with the first returned article.
 */
package com.seldavex.newsbytes.ui.share;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.seldavex.newsbytes.R;
import com.seldavex.newsbytes.network.ApiClient;

import app.base.BaseBackAwareActivity;
import app.model.Article;
import app.model.ArticleListResponse;
import app.util.GsonHelper;
import app.util.NetworkUtils;
import app.util.UiUtils;

import io.realm.RealmList;

public class ShareStoryActivity extends BaseBackAwareActivity {
    /**
     * Articles from the latest "events" reply; only the first item is read.
     */
    private RealmList<Article> storyList;

    private void handleIntent(Intent intent){
        String appLinkAction = intent.getAction();
        Uri appLinkData = intent.getData();
        // An intent that lacks ACTION_VIEW or carries no data is ignored, with no message.
        if (Intent.ACTION_VIEW.equals(appLinkAction) && appLinkData != null){
            if(NetworkUtils.isNetworkAvailable(this)){
                shareStory(appLinkData.toString());
            }else{
                // Without a connection only a toast is shown and no request is made.
                UiUtils.updateToast(getApplicationContext(), getResources().getString(R.string.error_internet));
            }
        }
    }

    private void shareStory(String url){

        UiUtils.showLoader(getApplicationContext());
        // This activity is passed as the callback, and onSuccess below acts on the reply.
        ApiClient.fetchEventsByUrl("event", url, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent){
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    @Override
    public void onSuccess(int code, Object data) {
        super.onSuccess(code, data);

        // Replies under any other code are left to the base class call above.
        if (code == resolveResourceId("events")) {
            UiUtils.dismissLoader();
            storyList =  ((ArticleListResponse) data).getArticles();
            // A link whose story is gone brings no article, and nothing is opened.
            if (storyList == null || storyList.isEmpty()) {
                return;
            }
            Bundle bundle = new Bundle();
            // Only the first article is passed on, as JSON under "arg1".
            bundle.putString("arg1", GsonHelper.toJson(storyList.get(0)));
            bundle.putString("arg2", "Search News");
            bundle.putInt("arg_code", 100000);

            openDashboard(bundle, true, true);
        }
    }

    @Override
    public void openFragment(int fragmentCode, Bundle bundle, boolean hasAnimation) {

    }
}
