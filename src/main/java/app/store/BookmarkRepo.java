/*
 * Reads and flips the bookmark flag on stored articles and stories through Realm. getBookmarks
 * queries the shared Realm from RealmManager for articles flagged as bookmarks and returns them in
 * a new RealmList that belongs to no Realm. The two toggle methods each open the default Realm,
 * invert the flag inside one transaction, write the object back with insertOrUpdate and then close
 * that instance.
 */
package app.store;

import android.util.Log;

import app.database.RealmManager;
import app.model.Article;
import app.model.Story;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.List;

public class BookmarkRepo {

    private static final String TAG = "b";

    public static RealmList<Article> getBookmarks() {
        Realm realm = RealmManager.getInstance().getRealm();
        Log.i(TAG, "Realm begin transaction");
        realm.beginTransaction();
        // Only articles whose isBookmark field is true match; when none match, the method returns
        // an empty list.
        RealmResults<Article> result = realm.where(Article.class)
                .equalTo("isBookmark", true).findAll();

        // When the results are loaded, copyFromRealm makes detached copies, so the returned list
        // does not follow later database changes; otherwise the managed results themselves are
        // added.
        List<Article> storyList = result;
        if (result.isLoaded()) {
            storyList = realm.copyFromRealm(result);
        }
        realm.commitTransaction();

        // A RealmList built with new belongs to no Realm, so the caller gets a plain list to pass
        // around.
        RealmList<Article> bookmarks = new RealmList<>();
        bookmarks.addAll(storyList);

        return bookmarks;
    }

    public static void toggleStoryBookmark(Article article) {
        if (article != null) {
            Realm realm = Realm.getDefaultInstance();
            try {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        // The flag is inverted, so two calls in a row restore the original state.
                        if(article.isBookmark()){
                            article.setBookmark(false);
                        }else{
                            article.setBookmark(true);
                        }
                        realm.insertOrUpdate(article);
                    }
                });
            } catch (Exception e) {
                // Realm rolls back the failed transaction, and the exception is only printed, so
                // the caller gets no signal.
                e.printStackTrace();
            } finally {
                // Closing in finally releases this default instance on both the success path and
                // the failure path.
                realm.close();
            }
        } else {
            Log.i(TAG, "bookmark list is null");
        }
    }
    /**
     * Same steps as toggleStoryBookmark, applied to a timeline Story instead of an Article.
     */
    public static void toggleTimelineBookmark(Story story) {
        if (story != null) {
            Realm realm = Realm.getDefaultInstance();
            try {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        if(story.isBookmark()){
                            story.setBookmark(false);
                        }else{
                            story.setBookmark(true);
                        }
                        realm.insertOrUpdate(story);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                realm.close();
            }
        } else {
            Log.i(TAG, "bookmark list is null");
        }
    }
}
