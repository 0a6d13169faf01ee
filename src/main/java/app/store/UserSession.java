package app.store;

import app.database.RealmManager;
import app.model.User;
import app.util.DebugLog;
import app.util.GsonHelper;
import app.util.PrefsHelper;

import io.realm.Realm;

public class UserSession {

    private static final String TAG = "f";

    /**
     * Preferences are cleared first, so is_logged_in is already false even if the Realm delete
     * below throws.
     */
    public static void logout() {
        clearUserData();

        Realm realm = RealmManager.getInstance().getRealm();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Removes every stored User, not only the current one.
                realm.delete(User.class);
            }
        });
    }

    private static void clearUserData() {
        PrefsHelper.remove2("access_token");
        PrefsHelper.remove2("user_detail");
        PrefsHelper.remove2("user_name");
        PrefsHelper.remove2("user_email");
        PrefsHelper.remove2("user_pic");
        PrefsHelper.remove2("user_mobile");
        PrefsHelper.putBoolean2("is_logged_in", false);
    }

    /**
     * Stores the user both as JSON under user_detail and as separate fields. is_logged_in is set
     * last.
     */
    private static void saveUserData(User user) {
        String userStr = GsonHelper.toJson(user);
        PrefsHelper.putString2("access_token", user.getAccessToken());

        PrefsHelper.putString2("user_detail", userStr);
        PrefsHelper.putString2("user_name", user.getName());
        PrefsHelper.putString2("user_email", user.getEmail());
        PrefsHelper.putString2("user_pic", user.getPic());
        PrefsHelper.putString2("user_mobile", user.getMobile());
        PrefsHelper.putBoolean2("is_logged_in", true);
    }

    /**
     * Preferences are written before the Realm replace. Null is only logged.
     */
    public static void saveUser(User user) {
        if (user != null) {
            saveUserData(user);
            Realm realm = RealmManager.getInstance().getRealm();
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // Deleting first keeps a single User row, since a plain insert would add
                    // another.
                    realm.delete(User.class);
                    realm.insert(user);
                }
            });
        } else {
            DebugLog.logVerbose(TAG, "user object is null");
        }
    }
}
