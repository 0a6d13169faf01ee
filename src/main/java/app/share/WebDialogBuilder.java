package app.share;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import app.guard.ExceptionGuard;
import app.tabs.TabSessionHolder;

import o.c_2;
import o.e_2;

public class WebDialogBuilder {

    /**
     * Returns null when the guard flags this class or when building throws. The path ends in
     * "/dialog/" plus the action, for example "/dialog/share".
     */
    public static Uri buildDialogUri(String action, Bundle parameters) {
        if (ExceptionGuard.isCrashing(WebDialogBuilder.class)) {
            return null;
        }

        try {
            return com.facebook.internal.l_2.e(
                    DialogEndpoints.getAuthority(),
                    com.facebook.o_2.o() + "/dialog/" + action,
                    parameters);
        } catch (Throwable th) {
            ExceptionGuard.handle(th, WebDialogBuilder.class);
            return null;
        }
    }

    private Uri uri;
    public WebDialogBuilder(String action, Bundle parameters) {
        // Null parameters become an empty Bundle.
        Bundle params = parameters == null ? new Bundle() : parameters;
        uri = buildDialogUri(action, params);
    }

    public boolean launchInPackage(Activity activity, String packageName) {
        if (ExceptionGuard.isCrashing(this)) {
            return false;
        }

        try {
            e_2 session = TabSessionHolder.getSession();
            c_2 customTabsIntent = new c_2.a_2(session).a();
            // Only the given package may open the tab.
            customTabsIntent.a.setPackage(packageName);

            // The tab's activity is not kept in the back stack once the user leaves it.
            customTabsIntent.a.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            try {
                customTabsIntent.a(activity, uri);
            } catch (ActivityNotFoundException e) {
                // Returns false when no activity in that package can open the URI.
                return false;
            }

        } catch (Throwable th) {
            ExceptionGuard.handle(th, this);
            return false;
        }
        return true;
    }
}
