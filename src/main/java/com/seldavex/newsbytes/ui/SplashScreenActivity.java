/*
 * Decides where the app goes at launch. It opens onboarding while the "o_nboarding_seen" flag is
 * false; otherwise it opens the dashboard after a 500 ms delay on Lollipop and newer, or else
 * NonCompatibleActivity. Every path finishes the splash screen.
 */
package com.seldavex.newsbytes.ui;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.seldavex.newsbytes.R;
import com.seldavex.newsbytes.ui.dashboard.DashboardActivity;
import com.seldavex.newsbytes.ui.onboarding.OnBoardingActivity;

import app.util.PrefsHelper;

public class SplashScreenActivity extends AppCompatActivity {
    private void openOnboarding() {
        startActivity(new Intent(this, OnBoardingActivity.class));
        finish();
    }
    public void openDashboard(Bundle extras, boolean finish, boolean singleTask) {
        Intent dashboard = new Intent(this, DashboardActivity.class);
        // NEW_TASK with CLEAR_TOP removes any activities above an existing dashboard in its task
        // instead of stacking them under a new copy.
        if (singleTask) {
            dashboard.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }

        if (extras != null) {
            dashboard.putExtras(extras);
        }
        startActivity(dashboard);

        if (finish)
            finish();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate so the splash style applies when the window is
        // created.
        setTheme(R.style.SplashWindowTheme);
        super.onCreate(savedInstanceState);



        int currentApiVersion = Build.VERSION.SDK_INT;
        // The onboarding check runs first, so a device below Lollipop that has not seen onboarding
        // is still sent there.
        if (!PrefsHelper.getBoolean("o_nboarding_seen")) {
            openOnboarding();
        } else if (currentApiVersion >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    openDashboard(null, true, true);
                }
            }, 500);
            // Do something for lollipop and above versions
        } else {
            // do something for phones running an SDK before lollipop
            startActivity(new Intent(this, NonCompatibleActivity.class));
            finish();
        }
    }
}
