/*
 * Stores and looks up timeline Story objects in Realm. getTimelineByParentId reads through the
 * shared Realm from RealmManager. The two savers open the default Realm, upsert inside one
 * transaction and close it; saveTimelines handles a list and saveTimeline a single story.
 */
package app.store;

import android.util.Log;

import app.database.RealmManager;
import app.model.Story;

import io.realm.Realm;
import io.realm.RealmList;

public class TimelineRepo {

    private static final String TAG = "e";

    public static Story getTimelineByParentId(int parentId) {
        Realm realm = RealmManager.getInstance().getRealm();
        realm.beginTransaction();
        // findFirst gives the first story with this parentId, or null when none matches.
        Story story = realm.where(Story.class)
                .equalTo("parentId", parentId)
                .findFirst();
        realm.commitTransaction();
        return story;
    }

    /**
     * Adds the stories, or updates those whose primary key is already stored.
     */
    public static void saveTimelines(RealmList<Story> timelines) {
        if (timelines != null) {
            Realm realm = Realm.getDefaultInstance();
            try {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        realm.insertOrUpdate(timelines);
                    }
                });
            } catch (Exception e) {
                // Realm rolls back the failed transaction, and the exception is only printed, not
                // passed to the caller.
                e.printStackTrace();
            } finally {
                realm.close();
            }
        } else {
            Log.i(TAG, "timeline list is null");
        }
    }

    /**
     * Same upsert-and-close steps as saveTimelines, for a single story.
     */
    public static void saveTimeline(Story timeline) {
        if (timeline != null) {
            Realm realm = Realm.getDefaultInstance();
            try {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        realm.insertOrUpdate(timeline);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                realm.close();
            }
        } else {
            Log.i(TAG, "timeline list is null");
        }
    }
}
