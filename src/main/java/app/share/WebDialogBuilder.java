/*
 * Builds the web address of a Facebook dialog and opens it in a Custom Tab limited to one app
 * package. The host is the SDK's dialog authority and the path is the Graph API version,
 * "/dialog/" and the action name. Both entry points go through CrashShieldHandler: if it marks the
 * code as crashing they return null or false at once, and any throwable is handed to it with the
 * same result. The constructor builds the address once and launchInPackage opens it.
 */
package app.share;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.customtabs.CustomTabsSession;

import com.facebook.FacebookSdk;
import com.facebook.internal.ServerProtocol;
import com.facebook.internal.Utility;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import com.facebook.login.CustomTabPrefetchHelper;

public class WebDialogBuilder {

    public static Uri buildDialogUri(String action, Bundle parameters) {
        if (CrashShieldHandler.isObjectCrashing(WebDialogBuilder.class)) {
            return null;
        }

        try {
            return Utility.buildUri(
                    ServerProtocol.getDialogAuthority(),
                    FacebookSdk.getGraphApiVersion() + "/dialog/" + action,
                    parameters);
        } catch (Throwable th) {
            CrashShieldHandler.handleThrowable(th, WebDialogBuilder.class);
            return null;
        }
    }

    private Uri uri;
    public WebDialogBuilder(String action, Bundle parameters) {
        // A null bundle becomes an empty one before the address is built.
        Bundle params = parameters == null ? new Bundle() : parameters;
        uri = buildDialogUri(action, params);
    }

    public boolean launchInPackage(Activity activity, String packageName) {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return false;
        }

        try {
            CustomTabsSession session = CustomTabPrefetchHelper.getPreparedSessionOnce();
            CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder(session).build();
            // Only the given package may open the tab.
            customTabsIntent.intent.setPackage(packageName);

            // The tab's activity is not kept in the back stack once the user leaves it.
            customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            try {
                customTabsIntent.launchUrl(activity, uri);
            } catch (ActivityNotFoundException e) {
                // No activity in that package can open the link; this is reported as false rather
                // than thrown.
                return false;
            }

        } catch (Throwable th) {
            CrashShieldHandler.handleThrowable(th, this);
            return false;
        }
        return true;
    }
}
