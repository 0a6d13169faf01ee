/*
 * Stand-in for Firebase Remote Config (firebase-config isn't served by the Maven registry, and its
 * server can't be had): the defaults are the active values, and a fetch finds nothing newer.
 */
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {

    private static final FirebaseRemoteConfig instance = new FirebaseRemoteConfig();
    private final Map<String, Object> active = new HashMap<>();

    public static FirebaseRemoteConfig getInstance() {
        return instance;
    }

    public Task<Void> setDefaultsAsync(Map<String, Object> defaults) {
        active.putAll(defaults);
        return Tasks.forResult(null);
    }

    public Task<Void> fetch(long minimumFetchIntervalInSeconds) {
        return Tasks.forResult(null);
    }

    /** Makes the fetched values active: there are none, so nothing changes. */
    public Task<Boolean> activate() {
        return Tasks.forResult(false);
    }
}
