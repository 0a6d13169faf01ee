/*
 * Shows one web page in a sheet. onViewCreated reads the URL from arg1 and the title from arg2,
 * then bindViews sets the title and setupWebView configures the WebView and loads the page. Before
 * loading, the code clears the cache, form data, history, SSL choices, cookies and web storage, so
 * each opening starts without stored state. A shared loader is shown from page start to page
 * finish.
 */
package app.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.seldavex.newsbytes.R;
import com.seldavex.newsbytes.ui.dashboard.DashboardActivity;

import app.base.BaseBottomSheetFragment;
import app.util.DebugLog;
import app.util.UiUtils;

public class WebViewFragment extends BaseBottomSheetFragment implements View.OnClickListener
{
    private ImageView backButton;
    private TextView titleView;
    private WebView webView;
    /**
     * tag2 is the tag for debug logging; url and title stay null when no arguments were given.
     */
    private String tag2 = WebViewFragment.class.getSimpleName(), url, title;

    public WebViewFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_webview, null);
    }

    private void bindViews(View view)
    {
        RelativeLayout parentContainer = view.findViewById(R.id.rl_parent_container);
        RelativeLayout twitterProgressContainer = view.findViewById(R.id.rl_twitter_progress_container);
        View separator = view.findViewById(R.id.top_separator);
        backButton = view.findViewById(R.id.iv_back);
        titleView = view.findViewById(R.id.tv_title);
        webView = view.findViewById(R.id.wv_web_view);

        backButton.setOnClickListener(this::onClick);

        // title must already be set, so readArguments has to run before bindViews.
        titleView.setText(title);

        setupWebView();
    }

    public static WebViewFragment newInstance(Bundle arguments) {
        WebViewFragment fragment = new WebViewFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    private void setupWebView()
    {
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // LOAD_NO_CACHE makes each load come from the network rather than the cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        // A wide viewport together with overview mode fits desktop-width pages to the screen,
        // zoomed out.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);

        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(true);

        webView.clearCache(true);
        webView.clearFormData();
        webView.clearHistory();
        webView.clearSslPreferences();

        // A null callback means no notice when removal ends; flush then writes the cookie store to
        // disk.
        CookieManager.getInstance().removeAllCookies(null);
        CookieManager.getInstance().flush();
        // The loader is tied to page events: onPageStarted shows it for the activity and
        // onPageFinished dismisses it.
        webView.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        UiUtils.dismissLoader();
                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                        UiUtils.showLoader(getActivity());
                    }
                });

        WebStorage.getInstance().deleteAllData();
        // The page loads only after all the clearing, so it starts without old cookies or storage.
        webView.loadUrl(url);
    }

    private void readArguments()
    {
        Bundle bundle = getArguments();

        // With no arguments, url and title keep their previous values.
        if(bundle != null) {
            url = bundle.getString("arg1");
            title = bundle.getString("arg2");
            DebugLog.logVerbose(tag2, url);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The order matters: the arguments are read before binding, because bindViews uses title
        // and then loads url.
        readArguments();
        bindViews(view);
        ((DashboardActivity)getActivity()).updateNavigationState(false, "menu");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId())
        {
            case R.id.iv_back:
                UiUtils.toggleKeyboard(getActivity(), false);
                handleBackPress();
                break;
        }
    }
}
