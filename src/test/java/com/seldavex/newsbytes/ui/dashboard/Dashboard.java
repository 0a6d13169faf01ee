/*
 * Opens DashboardActivity from an emptied Realm with the onboarding preference set, then waits
 * until the feed's static story adapter has stories; feed() finds the feed fragment that activity
 * holds under its tag.
 */
package com.seldavex.newsbytes.ui.dashboard;

import android.content.Intent;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.util.PrefsHelper;
import io.realm.Realm;
import testkit.Device;

/** Opens the dashboard as a returning user reaches it, its feed loaded from the backend stand-in. */
final class Dashboard {

    static DashboardActivity open(Intent intent) {
        // Each open starts from an empty store, so stories kept by an earlier open or test are not
        // counted.
        Realm.getDefaultInstance().executeTransaction(realm -> realm.deleteAll());
        PrefsHelper.putBoolean("o_nboarding_seen", true);
        Device.frames();
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class,
                intent == null ? new Intent(RuntimeEnvironment.getApplication(), DashboardActivity.class) : intent).setup().get();
        Device.runUntil(() -> EventDashboardFragment.storyAdapter != null && EventDashboardFragment.storyAdapter.getCount() > 0);
        return dashboard;
    }

    static EventDashboardFragment feed(DashboardActivity dashboard) {
        return (EventDashboardFragment) dashboard.getSupportFragmentManager().findFragmentByTag("main event");
    }
}
