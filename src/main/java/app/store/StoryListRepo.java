/*
 * Keeps the full list of articles in Realm. getStories reads every stored article through the
 * shared Realm into a new list. saveStories swaps the stored set for the given one in a single
 * transaction on a default Realm instance, which it closes afterwards.
 */
package app.store;

import android.util.Log;

import androidx.annotation.NonNull;

import app.database.RealmManager;
import app.chart.Article;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

public class StoryListRepo {

    private static final String TAG = "c";

    public static RealmList<Article> getStories() {
        Realm realm = RealmManager.getInstance().getRealm();
        Log.i(TAG, "Realm begin transaction");
        realm.beginTransaction();
        RealmResults<Article> result = realm.where(Article.class).findAll();
        RealmList storyList = new RealmList();
        storyList.addAll(result);
        realm.commitTransaction();
        return storyList;
    }



    public static void saveStories(RealmList<Article> stories) {
        if (stories != null) {
            Realm realm = Realm.getDefaultInstance();
            try {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(@NonNull Realm realm) {
                        // Replaces the whole stored list
                        realm.delete(Article.class);
                        // The delete above empties the table, so plain insert has no stored rows
                        // to clash with.
                        realm.insert(stories);
                    }
                });
            } catch (Exception e) {
                // An exception rolls back both the delete and the insert, which keeps the previous
                // list.
                e.printStackTrace();
            } finally {
                realm.close();
            }
        } else {
            Log.i(TAG, "story list is null");
        }
    }
}
