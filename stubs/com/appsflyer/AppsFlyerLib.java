/*
 * Stand-in for the AppsFlyer SDK (not served by the Maven registry; its attribution service can't
 * be had): it keeps the uninstall-tracking token it is given and writes it to the device log.
 */
package com.appsflyer;

import android.content.Context;
import android.util.Log;

public class AppsFlyerLib {

    private static final AppsFlyerLib instance = new AppsFlyerLib();

    public static AppsFlyerLib getInstance() {
        return instance;
    }

    public void updateServerUninstallToken(Context context, String token) {
        Log.i("AppsFlyerLib", "uninstall token: " + token);
    }
}
