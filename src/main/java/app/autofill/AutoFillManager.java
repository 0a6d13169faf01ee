package app.autofill;

import android.app.Activity;

import com.facebook.internal.g_2;
import com.facebook.internal.h_2;
import com.facebook.internal.l_2;
import com.facebook.o_2;

import java.util.Set;

public final class AutoFillManager {

  private static final String TAG = "g4.a";
  private static Boolean enabled = false;

  static void refreshConfig() {
    if (guard.ExceptionGuard.isDisabled(AutoFillManager.class)) {
      return;
    }

    try {
      fetchConfig();
    } catch (Throwable t) {
      guard.ExceptionGuard.handle(t, AutoFillManager.class);
    }
  }

  public static void enable() {
    if (guard.ExceptionGuard.isDisabled(AutoFillManager.class)) {
      return;
    }

    try {
      try {
        o_2.m().execute(new Runnable() {

          @Override
          public void run() {
            if (guard.ExceptionGuard.isDisabled(this)) {
              return;
            }
            try {
              if (!com.facebook.internal.a_2.l(o_2.e())) {
                AutoFillManager.refreshConfig();
                enabled = true;
              }
            } catch (Throwable t) {
              guard.ExceptionGuard.handle(t, this);
            }
          }
        });
      } catch (Exception e) {
        l_2.U(TAG, e);
      }
    } catch (Throwable t) {
      guard.ExceptionGuard.handle(t, AutoFillManager.class);
    }
  }

  public static void scanActivity(Activity activity) {
    if (guard.ExceptionGuard.isDisabled(AutoFillManager.class)) {
      return;
    }

    try {
      if (!enabled) {
        return;
      }
      final Set<MatchRule> tags = MatchRule.getRules();
      if (tags.isEmpty()) {
        return;
      }
      ActivityScanner.scan(activity);
    } catch (Exception e) {
      // ignore
    } catch (Throwable t) {
      guard.ExceptionGuard.handle(t, AutoFillManager.class);
    }
  }

  private static void fetchConfig() {
    if (guard.ExceptionGuard.isDisabled(AutoFillManager.class)) {
      return;
    }

    try {
      g_2 appSettings = h_2.o(o_2.f(),
          false);
      if (appSettings == null) {
        return;
      }
      String rawRules = appSettings.i();
      if (rawRules == null) {
        return;
      }
      MatchRule.loadRules(rawRules);
    } catch (Throwable t) {
      guard.ExceptionGuard.handle(t, AutoFillManager.class);
    }
  }
}
