/*
 * Supplies the shared behaviour of the app's activities: connectivity tracking, Firebase Analytics
 * logging, back and exit handling, fragment creation by request code, and navigation to other
 * screens. onCreate reads connectivity once, creates the analytics instance and registers a
 * receiver that keeps internetConnected current. onDestroy unregisters that receiver, so the two
 * lifecycle calls stay paired. The FragmentListener and AuthCallback results dismiss the shared
 * loader on success, error and failure. Each navigation helper builds an explicit Intent, copies
 * extras when given, starts the target and can close this activity; two helpers post the launch
 * through a Handler first.
 */
package app.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.seldavex.newsbytes.R;
import com.seldavex.newsbytes.ui.calender.CalenderBasedUi;
import com.seldavex.newsbytes.ui.dashboard.DashboardActivity;
import com.seldavex.newsbytes.ui.dashboard.EventDashboardFragment;
import com.seldavex.newsbytes.ui.login.LoginActivity;
import com.seldavex.newsbytes.ui.timelinestory.FullScreenImageActivity;
import com.seldavex.newsbytes.ui.timelinestory.TimelineStoryFragment;
import com.seldavex.newsbytes.ui.visualstory.VisualStoryActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.fragment.ProfileFragment;
import app.fragment.WebViewFragment;
import app.search.SearchFragment;
import app.timeline.SlidingFragment;
import app.util.ActivityHost;
import app.util.NetworkUtils;
import app.util.PrefsHelper;
import app.util.UiUtils;
import callback.AuthCallback;
import app.listener.FragmentListener;
import app.events.ui.EndStoryFragment;
import app.login.LoginSuccessFragment;
import app.login.MobileInputFragment;
import app.login.OtpVerificationFragment;
import app.login.SocialLoginFragment;
import app.ui.menu.MenuFragment;
import app.store.StoryRepo;
import ui.onboarding.OnboardingContainerFragment;
import ui.onboarding.OnboardingScreen1Fragment;
import ui.onboarding.OnboardingScreen2Fragment;
import ui.onboarding.OnboardingScreen3Fragment;

/**
 *1 . Base Activity provides the common functionality off the common activities in the application
 *
 *
 */

public abstract  class BaseActivity extends AppCompatActivity implements FragmentListener,AuthCallback {
    private static final String TAG = "a";
    /**
     * Created and registered in onCreate and unregistered in onDestroy, so it is only registered
     * between those two calls.
     */
    private ConnectivityReceiver connectivityReceiver;
    /**
     * Fetched once in initAnalytics and null before onCreate runs, which is why logEvent checks
     * it.
     */
    public FirebaseAnalytics analytics;
    /**
     * Starts true, then is overwritten in onCreate and on every connectivity broadcast, so
     * subclasses read the latest known state.
     */
    protected boolean  internetConnected=true;
    /**
     * True during the two-second window after a first exit press; a second press inside that
     * window finishes the activity.
     */
    private boolean exitPending;

    private void initAnalytics() {
        new ActivityHost(this);
        // The instance is only requested while none is held, so repeated calls keep the same
        // reference.
        if (analytics == null) {
            analytics = FirebaseAnalytics.getInstance(getApplicationContext());
        }
    }

    private void registerConnectivityReceiver(){
        connectivityReceiver=new ConnectivityReceiver();
        IntentFilter filter=new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(connectivityReceiver,filter);
    }

    @Override
    public void onError(int requestCode, Object o) {
        /**
         *Fragment Communication for Error Handling at application level
         */
        UiUtils.dismissLoader();
        // The loader is dismissed first, so it is gone however the error is then handled.
        Log.i(TAG,"inside on error base activity");
        handleError(o);
    }

    private void handleError(Object serverResponse) {

    }

    @Override
    public void finish() {
        // super.finish() runs first, and the overridePendingTransition call after it sets the fade
        // used for this exit.
        super.finish();
        if(this instanceof DashboardActivity){
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        }else{
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        }
    }

    public void handleBackPress(){
        FragmentManager fManager= getSupportFragmentManager();
        // Pops only while more than one entry remains, so the first fragment is never popped; with
        // one entry or none, the activity closes unless it is the dashboard.
        if(fManager!=null && fManager.getBackStackEntryCount()>1){
            fManager.popBackStack();
        }else{
            closeIfNotDashboard();
        }
    }

    /**
     * Two-press exit: the first call sets exitPending, shows a toast and schedules a reset 2000 ms
     * later, and a second call before the reset finishes. Example: presses at 0 ms and 1500 ms
     * finish the activity, while a second press at 2500 ms counts as a new first press.
     */
    public void handleExitPress(){
        if(exitPending){
            finish();
        }
        else{
            exitPending=true;
            UiUtils.showToast(this,"Press again to Exit!");
            Handler handler = new Handler();
            Runnable runnable = new Runnable(){
                public void run() {
                    exitPending= false;
                    // The reset also empties the shared story store once it holds more than 500
                    // related stories, removes the saved category and first-open keys, and sets
                    // the calendar-click flag to false.
                    if (StoryRepo.getRelatedStories().size()>500) {
                        StoryRepo.clearStories();
                    }
                    PrefsHelper.remove("clicked_category");
                    PrefsHelper.remove("first_time_open");
                    PrefsHelper.putBoolean("from_calendar_click", false);
                }
            };
            handler.postDelayed(runnable, 2000);
        }
    }

    public void closeIfNotDashboard() {
        // The dashboard is never finished here, so this call leaves it open.
        if (!(this instanceof DashboardActivity)) {
            finish();
        }
    }

    @Override
    public void onSuccess(int requestCode, Object o) {
        /*
         * Fragment communication for actions to be performed on server response at application level
         * */
        UiUtils.dismissLoader();
    }

    //FireBase Event Logging
    public void logEvent(String name, Bundle extras) {
        // Events sent before onCreate has run initAnalytics are dropped without notice.
        if (analytics != null) {
            analytics.logEvent(name,extras);
        }
    }

    @Override
    public void onFailure(int i, String s) {
        UiUtils.dismissLoader();
    }


    /**
     * Maps a request code to a fragment built from the given extras. The codes run from 100000 to
     * 100011 and from 160001 to 160004, and any other code yields a plain empty Fragment rather
     * than null.
     */
    public Fragment createFragment(int requestCode, Bundle extras) {
        switch (requestCode) {
            case 100000:
                return EventDashboardFragment.newInstance(extras);
            case 100001:
                return TimelineStoryFragment.newInstance(extras);
            case 100002:
                return MenuFragment.newInstance(extras);
            case 100003:
                return SearchFragment.newInstance(extras);
            case 100004:
                return ProfileFragment.newInstance(extras);
            case 100005:
                return SocialLoginFragment.newInstance(extras);
            case 100006:
                return WebViewFragment.newInstance(extras);
            case 100007:
                return MobileInputFragment.newInstance(extras);
            case 100008:
                return OtpVerificationFragment.newInstance(extras);
            case 100009:
                return LoginSuccessFragment.newInstance(extras);
            case 100010:
                return SlidingFragment.newInstance(extras);
            case 100011:
                return EndStoryFragment.newInstance(extras);
            case 160001:
                return OnboardingContainerFragment.newInstance(extras);
            case 160002:
                return OnboardingScreen1Fragment.newInstance(extras);
            case 160003:
                return OnboardingScreen2Fragment.newInstance(extras);
            case 160004:
                return OnboardingScreen3Fragment.newInstance(extras);
            default:
                return new Fragment();
        }
    }

    public void openDashboard(Bundle extras, boolean finishCaller, boolean shouldClearTask) {
        Intent dashIntent = new Intent(this, DashboardActivity.class);
        if (shouldClearTask) {
            // setFlags replaces any flags already on the Intent; CLEAR_TOP with NEW_TASK clears
            // the activities above an existing dashboard instance in its task.
            dashIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (extras != null) {
            dashIntent.putExtras(extras);
        }
        startActivity(dashIntent);
        // Finishing after startActivity lets the new screen start before this one leaves, and it
        // runs the fade set in finish().
        if (finishCaller) {
            finish();
        }
    }

    /**
     * Follows the same sequence as openDashboard but targets CalenderBasedUi.
     */
    public void openCalendar(Bundle extras, boolean finishCaller, boolean shouldClearTask) {
        Intent dashIntent = new Intent(this, CalenderBasedUi.class);
        if (shouldClearTask) {
            dashIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (extras != null) {
            dashIntent.putExtras(extras);
        }
        startActivity(dashIntent);
        if (finishCaller) {
            finish();
        }
    }

    /**
     * Follows the same sequence as openDashboard but targets VisualStoryActivity.
     */
    public void openVisualStory(Bundle extras, boolean finishCaller, boolean shouldClearTask) {
        Intent dashIntent = new Intent(this, VisualStoryActivity.class);
        if (shouldClearTask) {
            dashIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (extras != null) {
            dashIntent.putExtras(extras);
        }
        startActivity(dashIntent);
        if (finishCaller) {
            finish();
        }
    }

    public void openFullScreenImage(Bundle extras, boolean finishCaller) {
        // The launch is posted with zero delay, so it runs on a later pass of this thread's
        // message loop, after the current callback returns.
        Handler loadNewsHandler = new Handler();
        loadNewsHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent fullScreenIntent = new Intent(BaseActivity.this, FullScreenImageActivity.class);
                if (extras != null) {
                    fullScreenIntent.putExtras(extras);
                }
                startActivity(fullScreenIntent);
                if (finishCaller) {
                    // finishCaller goes through closeIfNotDashboard, so a dashboard caller stays
                    // open even when asked to finish.
                    closeIfNotDashboard();
                }
            }
        }, 0);

    }

    public void openLogin(Bundle extras, boolean finishCaller){
        // Works like openFullScreenImage, except that the login screen is started 200 ms after the
        // call.
        Handler loadNewsHandler = new Handler();
        loadNewsHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent fullScreenIntent = new Intent(BaseActivity.this, LoginActivity.class);
                if (extras != null) {
                    fullScreenIntent.putExtras(extras);
                }
                startActivity(fullScreenIntent);
                if (finishCaller) {
                    closeIfNotDashboard();
                }
            }
        }, 200);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Connectivity is read synchronously before the receiver exists, so internetConnected is
        // valid from onCreate onward.
        internetConnected= NetworkUtils.isNetworkAvailable(this);
        if(this instanceof DashboardActivity){
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        }else{
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        }
        initAnalytics();
        registerConnectivityReceiver();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with registerConnectivityReceiver in onCreate.
        unregisterReceiver(connectivityReceiver);
    }

    /**
     * Receiver for internet connectivity changes
     */
    class ConnectivityReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Runs on the main thread and only writes the activity's internetConnected field;
            // subclasses read that field and get no callback.
            internetConnected= NetworkUtils.isNetworkAvailable(context);
            Log.i(TAG,"Change in internet connectivity, isInternetConnected: "+internetConnected);
        }
    }
}
