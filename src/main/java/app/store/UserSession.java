/*
 * Keeps the signed-in user in two places: preference keys that hold the token and the profile
 * fields, and a single User row in Realm. saveUser writes the preferences first and then replaces
 * any stored User. logout clears the preferences and deletes every User row. Both Realm writes run
 * on the shared instance from RealmManager and leave it open.
 */
package app.store;

import app.database.RealmManager;
import app.model.User;
import app.util.DebugLog;
import app.util.GsonHelper;
import app.util.PrefsHelper;

import io.realm.Realm;

public class UserSession {

    private static final String TAG = "f";

    public static void logout() {
        // The preferences are cleared first, so is_logged_in is already false when the Realm
        // delete runs.
        clearUserData();

        Realm realm = RealmManager.getInstance().getRealm();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.delete(User.class);
            }
        });
    }

    private static void clearUserData() {
        PrefsHelper.remove("access_token");
        PrefsHelper.remove("user_detail");
        PrefsHelper.remove("user_name");
        PrefsHelper.remove("user_email");
        PrefsHelper.remove("user_pic");
        PrefsHelper.remove("user_mobile");
        // is_logged_in is set to false rather than removed, so later reads see an explicit false.
        PrefsHelper.putBoolean("is_logged_in", false);
    }

    private static void saveUserData(User user) {
        // The whole user is also kept as JSON under user_detail, alongside the separate fields.
        String userStr = GsonHelper.toJson(user);
        PrefsHelper.putString("access_token", user.getAccessToken());

        PrefsHelper.putString("user_detail", userStr);
        PrefsHelper.putString("user_name", user.getName());
        PrefsHelper.putString("user_email", user.getEmail());
        PrefsHelper.putString("user_pic", user.getPic());
        PrefsHelper.putString("user_mobile", user.getMobile());
        PrefsHelper.putBoolean("is_logged_in", true);
    }

    public static void saveUser(User user) {
        if (user != null) {
            saveUserData(user);
            Realm realm = RealmManager.getInstance().getRealm();
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // Deleting every User row first keeps at most one stored user.
                    realm.delete(User.class);
                    realm.insert(user);
                }
            });
        } else {
            DebugLog.logVerbose(TAG, "user object is null");
        }
    }
}
