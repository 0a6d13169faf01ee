/*
 * Reacts to a refreshed Firebase messaging token in three steps. It saves the token to
 * preferences, sends it with the device's ANDROID_ID to the backend through PushTokenRegistrar,
 * and hands it to AppsFlyer as the uninstall-tracking token.
 */
package com.seldavex.newsbytes.services.fcm;

import android.provider.Settings;
import android.text.TextUtils;

import com.appsflyer.AppsFlyerLib;
import com.seldavex.newsbytes.ComBank;
import com.google.firebase.messaging.FirebaseMessagingService;

import app.api.PushTokenRegistrar;

public class FCMInstanceIDListenerService extends FirebaseMessagingService {
    private void registerPushToken(String token) {
        // Null or empty tokens are skipped, so nothing is registered for them.
        if (!TextUtils.isEmpty(token)) {
            PushTokenRegistrar registrar = new PushTokenRegistrar();
            registrar.api.registerGcm(Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID), token);
            registrar.execute();
        }
    }

    // only overwrites a token that has already been stored
    public void saveGcmId(String token) {
        // The empty default means a missing key counts as not stored, and commit writes
        // synchronously.
        if (!ComBank.preferences.getString("gcmId", "").equals("")) {
            ComBank.preferencesEditor.putString("gcmId", token).commit();
        }

    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);

        String refreshedToken = token;
        new StringBuilder().append("Refreshed token: ").append(refreshedToken);
        saveGcmId(refreshedToken);
        registerPushToken(refreshedToken);
        AppsFlyerLib.getInstance().updateServerUninstallToken(getApplicationContext(), refreshedToken);
    }
}
