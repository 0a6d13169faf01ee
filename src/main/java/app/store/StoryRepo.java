/*
 * Reads and writes articles in Realm, and uses the "first_time_hit" preference to track whether a
 * story list has ever been saved. saveStoryList sets that flag and upserts the list.
 * getRelatedStories returns, newest first, the articles not marked as related-timeline, but
 * returns an empty list until the flag is set. clearStories wipes every object in the default
 * Realm, and getStoryById looks up one article by its id.
 */
package app.store;

import android.util.Log;

import app.database.RealmManager;
import app.model.Article;
import app.util.PrefsHelper;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;
import io.realm.Sort;

public class StoryRepo {

    private static final String TAG = "d";
    public static void clearStories() {
    Realm realm = Realm.getDefaultInstance();
    try {
        // deleteAll removes every model class in this Realm, not only articles, and leaves the
        // preference flag as it is.
        realm.executeTransaction((Realm realm1) -> realm1.deleteAll());
    } catch (Exception e) {
        e.printStackTrace();
    } finally {
        realm.close();
    }
    }

    public static RealmList<Article> getRelatedStories() {
        Realm realm = RealmManager.getInstance().getRealm();
        Log.i(TAG, "Realm begin transaction");
        realm.beginTransaction();
        // The sort on timestampEpoch is descending, so epochs 300, 100 and 200 come back as 300,
        // 200, 100.
        RealmResults<Article> result = realm.where(Article.class)
                .equalTo("isRelatedTimeline", false)
                .sort("timestampEpoch", Sort.DESCENDING).findAll();
        RealmList<Article> storyList = new RealmList<>();
        storyList.addAll(result);
        realm.commitTransaction();
        // Cached stories are ignored until a story list has been saved once
        if (storyList.size() > 0){
            if (!PrefsHelper.getBoolean("first_time_hit")){
                storyList.clear();
            }
        }
        return storyList;
    }

    public static Article getStoryById(int storyId) {
        Realm realm = RealmManager.getInstance().getRealm();
        Log.i(TAG, "Realm begin transaction");
        realm.beginTransaction();
        Article story = null;
        try {
            // Gives null when no article has this id, and also when the query throws.
            story = realm.where(Article.class)
                    .equalTo("id", storyId).findFirst();
        } catch (Exception e){
            e.printStackTrace();
        }
        realm.commitTransaction();
        return story;
    }

    public static void saveStoryList(RealmList<Article> stories) {
        if (stories != null) {
            Realm realm = Realm.getDefaultInstance();
            try {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        // Preferences are outside the Realm transaction, so the flag stays set
                        // even if the write below fails and is rolled back.
                        if (!PrefsHelper.getBoolean("first_time_hit")){
                            PrefsHelper.putBoolean("first_time_hit", true);
                        }
                        // insertOrUpdate merges with stored articles instead of clearing them
                        // first.
                        realm.insertOrUpdate(stories);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                realm.close();
            }
        } else {
            Log.i(TAG, "story list is null");
        }
    }
}
