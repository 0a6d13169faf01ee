/*
 * Stores and reads live blog data in Realm: banner items that list the active blogs, and a detail
 * record for each blog. The getters use the shared Realm from RealmManager and wrap each query in
 * a begin/commit pair. The savers open the default Realm, write in one transaction and close it.
 * saveActiveBlogs replaces every stored banner item, while saveLiveBlogDetail adds or updates a
 * single record.
 */
package app.store;

import android.util.Log;

import app.database.RealmManager;
import app.model.BannerItem;
import app.model.LiveBlogDetail;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

public class LiveBlogRepo {

    private static final String TAG = "a";

    public static LiveBlogDetail getLiveBlogDetail(int liveBlogId ) {
        Realm realm = RealmManager.getInstance().getRealm();
        Log.i(TAG, "Realm begin transaction");
        realm.beginTransaction();
        LiveBlogDetail activeLiveBlogDetails = null;
        try {
            // The id is turned into a string because parentLiveBlogId is matched as text, so id 42
            // is compared against "42". If nothing matches, findFirst gives null, and a query
            // exception also leaves null.
            activeLiveBlogDetails = realm.where(LiveBlogDetail.class)
                    .equalTo("parentLiveBlogId", String.valueOf(liveBlogId))
                    .findFirst();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The commit runs even after a caught exception, so the transaction is not left open.
        realm.commitTransaction();
        return activeLiveBlogDetails;
    }

    public static RealmList<BannerItem> getActiveBlogs() {
        Realm realm = RealmManager.getInstance().getRealm();
        Log.i(TAG, "Realm begin transaction");
        realm.beginTransaction();
        RealmResults<BannerItem> result = realm.where(BannerItem.class).findAll();
        // The list is filled with the managed objects from the query, not with detached copies.
        RealmList activeBlogs = new RealmList();
        activeBlogs.addAll(result);
        realm.commitTransaction();
        return activeBlogs;
    }

    public static void saveActiveBlogs(RealmList<BannerItem> blogs) {
        if (blogs != null) {
            Realm realm = Realm.getDefaultInstance();
            try {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        // Deleting every BannerItem first makes the stored set equal to the given
                        // list; an empty list clears them all.
                        realm.delete(BannerItem.class);
                        realm.insertOrUpdate(blogs);
                    }
                });
            } catch (Exception e) {
                // The delete and the insert share one transaction, so a failure rolls back both
                // and the old banners remain.
                e.printStackTrace();
            } finally {
                realm.close();
            }
        } else {
            Log.i(TAG, "active blog list is null");
        }
    }

    public static void saveLiveBlogDetail(LiveBlogDetail liveBlogDetails) {
        if (liveBlogDetails != null) {
            Realm realm = Realm.getDefaultInstance();
            try {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        // insertOrUpdate adds the record, or replaces an existing one that has the
                        // same primary key.
                        realm.insertOrUpdate(liveBlogDetails);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                realm.close();
            }
        } else {
            Log.i(TAG, "live blog details list is null");
        }
    }
}
