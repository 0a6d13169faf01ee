/*
 * Drives LoginActivity through three social sign-ins with Robolectric and checks what each leaves
 * behind: the logged-in flag and name in preferences, the stored User row, the success fragment in
 * the main container and the activity finishing. The Twitter case also calls UserSession.logout
 * and checks that it empties each of those again. A second case destroys the activity while the
 * success screen's delayed finish is still pending. Google and Facebook sign-ins are completed by
 * handing results back through Robolectric's shadow activities, and Device.run between steps lets
 * posted work and delays run before each assertion.
 */
package com.seldavex.newsbytes.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.util.Base64;

import com.facebook.AccessToken;
import com.facebook.FacebookActivity;
import com.facebook.FacebookSdk;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import java.util.Collections;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import app.database.RealmManager;
import app.login.LoginSuccessFragment;
import app.model.User;
import app.store.UserSession;
import app.util.PrefsHelper;
import com.seldavex.newsbytes.R;
import testkit.Device;

/** Social login, the success screen and logout. Facebook's SDK never reaches out: its executor runs nothing. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @BeforeClass
    public static void offline() {
        // Runs once before any test in the class, so every test below starts after
        // Device.backend() has been called.
        Device.backend();
        // An executor whose execute does nothing drops every task the SDK submits, so the SDK's
        // background work never runs during these tests.
        FacebookSdk.setExecutor(task -> { });
    }

    @Test
    public void twitterSignInSavesTheUserShowsSuccessAndLogoutClearsIt() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Half a second of device time lets the screen's startup work run before the row is
        // clicked.
        Device.run(500);
        login.findViewById(R.id.rl_twitter_container).performClick();
        // The 300 ms lets the sign-in result reach the preferences, the database and the fragment
        // swap before the checks.
        Device.run(300);

        assertTrue(PrefsHelper.getBoolean("is_logged_in"));
        assertEquals("twitter.com user", PrefsHelper.getString("user_name"));
        assertEquals("twitter.com user", RealmManager.getInstance().getRealm().where(User.class).findFirst().getName());
        assertTrue(login.getSupportFragmentManager().findFragmentById(R.id.fl_main_container) instanceof LoginSuccessFragment);
        // The success fragment finishes the activity after a delay, and a further second of device
        // time is enough for it to fire.
        Device.run(1000);
        assertTrue(login.isFinishing());

        // Logout must undo all three places the sign-in wrote: the flag, the stored name (read
        // back as an empty string) and every User row.
        UserSession.logout();
        assertFalse(PrefsHelper.getBoolean("is_logged_in"));
        assertEquals("", PrefsHelper.getString("user_name"));
        assertEquals(0, RealmManager.getInstance().getRealm().where(User.class).findAll().size());
    }

    @Test
    public void leavingTheSuccessScreenWithinASecondIsSafe() {
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        Device.run(500);
        controller.get().findViewById(R.id.rl_twitter_container).performClick();
        Device.run(300);
        assertTrue(controller.get().getSupportFragmentManager().findFragmentById(R.id.fl_main_container) instanceof LoginSuccessFragment);
        // Pausing, stopping and destroying the activity before the delay ends leaves the pending
        // finish with no live activity; running the clock afterwards must not throw.
        controller.pause().stop().destroy();
        Device.run(1000); // the success screen's delayed finish finds no activity
    }

    @Test
    public void googleSignInSavesTheAccountPlayServicesReturns() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Device.run(500);
        login.findViewById(R.id.rl_google_container).performClick();
        // The click starts Google's sign-in screen for a result; keeping its intent lets the test
        // answer that same request.
        Intent signIn = shadowOf(login).getNextStartedActivityForResult().intent;
        // what Play services hands back for a chosen account
        GoogleSignInAccount account = GoogleSignInAccount.zaa("g-42", "token", "ann@example.com", "Ann Lee", null, null, null,
                0L, "ann", Collections.<Scope>emptySet());
        // Returning RESULT_OK with the account under the googleSignInAccount extra delivers it to
        // the activity's result handling, as if the user had picked that account.
        shadowOf(login).receiveResult(signIn, Activity.RESULT_OK, new Intent().putExtra("googleSignInAccount", account));
        Device.run(300);

        assertEquals("Ann Lee", PrefsHelper.getString("user_name"));
        assertEquals("ann@example.com", PrefsHelper.getString("user_email"));
        assertTrue(login.getSupportFragmentManager().findFragmentById(R.id.fl_main_container) instanceof LoginSuccessFragment);
    }

    @Test
    public void facebookSignInReachesTheAppsCallbackAndItsTokenStopsASecondLogin() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Device.run(500);
        login.findViewById(R.id.rl_facebook_container).performClick();
        // The test builds FacebookActivity itself from the started intent and sets the login
        // screen as its caller, so the SDK has somewhere to send its result.
        IntentForResult started = shadowOf(login).getNextStartedActivityForResult();
        ActivityController<FacebookActivity> controller = Robolectric.buildActivity(FacebookActivity.class, started.intent);
        shadowOf(controller.get()).setCallingActivity(login.getComponentName());
        FacebookActivity facebook = controller.setup().get();
        Device.run(300);
        // the SDK asks the Facebook app for a token with the button's permissions; the app's answer stands in for it
        IntentForResult ask = shadowOf(facebook).getNextStartedActivityForResult();
        // The request must target the Facebook app's package, ask with auth_type rerequest, and
        // carry a scope string that includes user_posts.
        assertEquals("com.facebook.katana", ask.intent.getComponent().getPackageName());
        assertEquals("rerequest", ask.intent.getStringExtra("auth_type"));
        assertTrue(ask.intent.getStringExtra("scope").contains("user_posts"));
        // The signed_request is a part before a dot and a URL-safe Base64 JSON payload after it;
        // the payload carries user_id 4242, which the last assertion expects back from the current
        // token.
        String signed = "sig." + Base64.encodeToString("{\"user_id\":\"4242\"}".getBytes(), Base64.URL_SAFE | Base64.NO_WRAP);
        shadowOf(facebook).receiveResult(ask.intent, Activity.RESULT_OK, new Intent().putExtra("access_token", "fb-token")
                .putExtra("expires_in", "3600").putExtra("granted_scopes", "email,user_posts").putExtra("signed_request", signed));
        Device.run(300);
        // FacebookActivity's own result code and intent are passed on to the login screen,
        // completing the two-step round trip.
        shadowOf(login).receiveResult(started.intent, shadowOf(facebook).getResultCode(), shadowOf(facebook).getResultIntent());
        Device.run(300);

        assertEquals("4242", AccessToken.getCurrentAccessToken().getUserId());
        // with a token, the row starts no second login
        login.findViewById(R.id.rl_facebook_container).performClick();
        // The earlier start was already taken from the shadow's queue, so null here means the
        // second click queued nothing.
        assertNull(shadowOf(login).getNextStartedActivityForResult());
    }
}
