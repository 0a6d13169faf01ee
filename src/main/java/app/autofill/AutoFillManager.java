/*
 * Gates a view scan behind rules fetched from the app settings. enable() queues a task on the SDK
 * executor. Unless the device limits ad tracking, that task fetches the settings, passes their raw
 * rule JSON to MatchRule.loadRules and then sets the shared enabled flag. scanActivity hands an
 * activity to MetadataIndexer.onActivityResumed only after that flag is set and while at least one
 * rule is loaded, so calls made before the task finishes do nothing. Each method first asks
 * CrashShieldHandler whether the class is marked as crashing and sends any throwable to it instead
 * of rethrowing.
 */
package app.autofill;

import android.app.Activity;

import com.facebook.FacebookSdk;
import com.facebook.appevents.aam.MetadataIndexer;
import com.facebook.internal.AttributionIdentifiers;
import com.facebook.internal.FetchedAppSettings;
import com.facebook.internal.FetchedAppSettingsManager;
import com.facebook.internal.Utility;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

import java.util.Set;

public final class AutoFillManager {

  private static final String TAG = "g4.a";
  /**
   * Volatile because enable's task writes it on an executor thread while scanActivity reads it on
   * the caller's thread; it stays false when tracking is limited.
   */
  private static volatile Boolean enabled = false;

  static void refreshConfig() {
    if (CrashShieldHandler.isObjectCrashing(AutoFillManager.class)) {
      return;
    }

    try {
      fetchConfig();
    } catch (Throwable t) {
      CrashShieldHandler.handleThrowable(t, AutoFillManager.class);
    }
  }

  public static void enable() {
    if (CrashShieldHandler.isObjectCrashing(AutoFillManager.class)) {
      return;
    }

    try {
      try {
        // The work runs off the calling thread, so enable returns before the rules are loaded or
        // the flag is set.
        FacebookSdk.getExecutor().execute(new Runnable() {

          @Override
          public void run() {
            if (CrashShieldHandler.isObjectCrashing(this)) {
              return;
            }
            try {
              if (!AttributionIdentifiers.isTrackingLimited(FacebookSdk.getApplicationContext())) {
                // Rules are loaded before the flag is set, and the flag is set even when the fetch
                // yields no rules; scanActivity's empty-set check covers that case.
                AutoFillManager.refreshConfig();
                enabled = true;
              }
            } catch (Throwable t) {
              CrashShieldHandler.handleThrowable(t, this);
            }
          }
        });
      } catch (Exception e) {
        // Exceptions from handing the task to the executor are only logged; the outer catch sees
        // the other throwables.
        Utility.logd(TAG, e);
      }
    } catch (Throwable t) {
      CrashShieldHandler.handleThrowable(t, AutoFillManager.class);
    }
  }

  public static void scanActivity(Activity activity) {
    if (CrashShieldHandler.isObjectCrashing(AutoFillManager.class)) {
      return;
    }

    try {
      if (!enabled) {
        return;
      }
      final Set<MatchRule> tags = MatchRule.getRules();
      // getRules returns a copy, which is empty when no rules were parsed or a reload has just
      // cleared them.
      if (tags.isEmpty()) {
        return;
      }
      MetadataIndexer.onActivityResumed(activity);
    } catch (Exception e) {
      // ignore
    } catch (Throwable t) {
      CrashShieldHandler.handleThrowable(t, AutoFillManager.class);
    }
  }

  private static void fetchConfig() {
    if (CrashShieldHandler.isObjectCrashing(AutoFillManager.class)) {
      return;
    }

    try {
      FetchedAppSettings appSettings = FetchedAppSettingsManager.queryAppSettings(FacebookSdk.getApplicationId(),
          false);
      // A missing settings object or missing rule string returns early and leaves the previously
      // loaded rules in place.
      if (appSettings == null) {
        return;
      }
      String rawRules = appSettings.getRawAamRules();
      if (rawRules == null) {
        return;
      }
      MatchRule.loadRules(rawRules);
    } catch (Throwable t) {
      CrashShieldHandler.handleThrowable(t, AutoFillManager.class);
    }
  }
}
