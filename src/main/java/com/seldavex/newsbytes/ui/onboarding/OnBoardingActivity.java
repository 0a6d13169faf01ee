/*
 * Hosts onboarding, showing one fragment at a time in a single container with fade transitions.
 * onCreate reads a fragment code from the intent's "arg_code" extra, and initAnalytics opens it,
 * falling back to 160001 when none is given. A new intent that has extras repeats this and
 * replaces the shown fragment. Back press finishes the activity instead of popping fragments.
 */
package com.seldavex.newsbytes.ui.onboarding;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.base.BaseActivity;
import app.util.DebugLog;

import com.seldavex.newsbytes.R;

public class OnBoardingActivity extends BaseActivity {

    private static final String TAG = OnBoardingActivity.class.getSimpleName();
    private FragmentManager fragmentManager;
    private Bundle extras;
    private int fragmentCode = -1;

    private void readIntentExtras() {
        extras = getIntent().getExtras();

        if (extras != null) {
            // -1 marks that no code was given, which initAnalytics later replaces with the
            // default.
            fragmentCode = extras.getInt("arg_code", -1);
        }
    }

    /**
     * Returns null when there is no intent or it has no extras, so onNewIntent can ignore such
     * intents.
     */
    private Bundle getIntentExtras(Intent intent) {
        Bundle extras = null;
        if (intent != null && intent.getExtras() != null) {
            extras = intent.getExtras();
        }
        return extras;
    }

    @Override
    public void openFragment(int fragmentCode, Bundle extras, boolean addToBackStack) {
        DebugLog.logVerbose(TAG, "open fragment: " + fragmentCode);

        Bundle bundle = new Bundle();

        if (extras != null) {
            bundle = extras;
        }

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Fragment fragment = createFragment(fragmentCode, bundle);

        // The same fade is used for enter, exit, pop enter and pop exit.
        transaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out);

        if (fragment != null) {
            fragment.setArguments(bundle);

            transaction.replace(R.id.fl_fragment_container, fragment);
            if (addToBackStack) {
                transaction.addToBackStack(String.valueOf(fragmentCode));
            } else {
                DebugLog.logVerbose(TAG, "not adding to back stack: " + fragmentCode);
            }

            transaction.commitAllowingStateLoss();
        } else {
            DebugLog.logError(TAG, "fragment instance is null");
        }
    }

    public void initAnalytics() {
        fragmentManager = getSupportFragmentManager();

        // Example: an intent without "arg_code" leaves -1 here, so fragment 160001 is opened.
        if (fragmentCode == -1) {
            fragmentCode = 160001;
        }

        openFragment(fragmentCode, extras, true);
    }


    @Override
    public void onBackPressed() {
        // Finishes directly, so the fragments added to the back stack are not popped one by one.
        closeActivity();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onboarding);

        readIntentExtras();
        initAnalytics();

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        DebugLog.logVerbose("TAG", "inside on new intent");
        Bundle newExtras = getIntentExtras(intent);
        if (newExtras != null) {
            extras = newExtras;
            // If the new extras lack "arg_code", the code becomes -1 and initAnalytics opens the
            // default 160001.
            fragmentCode = extras.getInt("arg_code", -1);
            initAnalytics();
        }
    }

    public void closeActivity() {
        finish();
    }
}
