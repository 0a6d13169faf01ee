/*
 * Sets up Realm for the app and hands out one shared Realm. init must run first with an
 * application context: it initializes Realm and registers a default configuration with the file
 * default.realm, schema version 1, writes allowed on the UI thread, and data wiped when a
 * migration would be needed. After that, the lazily created singleton opens a Realm from that
 * default configuration and caches it.
 */
package app.database;

import android.content.Context;
import android.util.Log;

import io.realm.Realm;
import io.realm.RealmConfiguration;

public class RealmManager
{
    private static final String TAG = "a";
    private static RealmManager instance;
    private Realm realm;
    private static RealmConfiguration realmConfig;

    private RealmManager()
    {
        // Avoid direct instantiate to maintain singleton of this class
    }

    public static RealmManager getInstance() {
        if (instance == null) {
            instance = new RealmManager();
        }

        return instance;
    }

    public static void init(Context applicationContext) {
        Realm.init(applicationContext);

        // create realm config
        realmConfig = new RealmConfiguration.Builder()
                .allowWritesOnUiThread(true)
                .name("default.realm")
                .schemaVersion(1L)
                .deleteRealmIfMigrationNeeded()
                .build();

        Realm.setDefaultConfiguration(realmConfig);
    }


    public Realm getRealm() {
        // The first call opens the Realm and later calls reuse it, so this needs init to have run
        // before.
        if (realm != null) {
            return realm;
        } else {
            Log.i(TAG, "creating new realm instance from getRealm method, called when unexpectedly realm instance gets finished");
            realm = Realm.getDefaultInstance();
            return realm;
        }
    }

}
