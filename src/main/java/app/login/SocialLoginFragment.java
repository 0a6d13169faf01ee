package app.login;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.seldavex.newsbytes.R;
import com.seldavex.newsbytes.ui.login.LoginActivity;
import com.facebook.i_2;
import com.facebook.k_2;
import com.facebook.login.widget.LoginButton;
import com.facebook.o_2;
import com.facebook.r_2;
import com.facebook.u_2;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.firebase.auth.c0_2;

import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

import callback.AuthCallback;
import app.base.BaseBottomSheetFragment;
import app.model.User;
import app.store.UserSession;
import app.util.DebugLog;
import app.util.UiUtils;

/**
 * Bottom-sheet login screen with Facebook, Google, Twitter and phone options. After a successful
 * Google or Twitter sign-in, the user is saved and result 100009 is forwarded.
 */
public class SocialLoginFragment extends BaseBottomSheetFragment implements AuthCallback,
    View.OnClickListener, i_2<d5.b_2> {

  // Fragment simple name tag
  private static final String TAG = SocialLoginFragment.class.getSimpleName();
  // Facebook callback manager instance
  private com.facebook.f_2 callbackManager;
  // Twitter provider
  private c0_2.a_2 twitterAuthProvider;
  // Google sign in request code
  private int googleSignInRequestCode = 10001;
  // User email
  private String userEmail;
  // User name
  private String userName;
  private String userNickname;
  private String googleUserId;
  // Profile photo uri
  private Uri profilePhotoUri;
  // View related fields
  private RelativeLayout facebookContainer;
  private RelativeLayout googleContainer;
  private RelativeLayout twitterContainer;
  private RelativeLayout phoneContainer;
  private LoginButton facebookLoginButton;
  private ImageView backButton;

  @Override
  public void onSuccess(int requestCode, Object resultObj) {
    if (requestCode == resolveResourceId(
        "api/user/validate")) {
      // Dismiss loader
      UiUtils.dismissLoader();

      String result = (String) resultObj;
      if (result.equals("success")) {

      }
    }
  }

  @Override
  public void onError(int requestCode, Object resultObj) {

  }

  @Override
  public void onFailure(int requestCode, String resultObj) {

  }

  @Override
  public void A0(Context context) {
    super.A0(context);
  }

  @Override
  public View H0(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // Inflating with a null parent means the layout root's layout_* attributes are not applied
    // against container.
    View view = inflater.inflate(R.layout.fragment_login, null);
    return view;
  }

  /**
   * The header is hidden every time Y0 runs, not only on first display.
   */
  @Override
  public void Y0() {
    super.Y0();
    ((LoginActivity) q()).toggleHeader(false);
  }

  @Override
  public void c1(View view, Bundle savedInstanceState) {
    super.c1(view, savedInstanceState);

    // Initialize views
    initViews(view);
  }

  /**
   * Creates the callback manager that y0 passes every activity result to. It must exist before any
   * result arrives.
   */
  private void setupFacebookLogin() {
    callbackManager = com.facebook.f_2.a_2.a();

    // Set LoginButton read permissions
    facebookLoginButton.setPermissions(Arrays.asList("email", "user_posts"));
    // "rerequest" asks again for permissions the user declined earlier.
    facebookLoginButton.setAuthType("rerequest");

    // Register login button callback
    facebookLoginButton.A(callbackManager, this);
  }

  private void handleFacebookAccessToken(com.facebook.a_2 token) {
    DebugLog.logInfo(TAG, "handleFacebookAccessToken:" + token);
    DebugLog.logVerbose(TAG, "fb user id: " + token.v());
  }

  private void firebaseAuthWithGoogle(GoogleSignInAccount acct) {
    DebugLog.logInfo(TAG, "firebaseAuthWithGoogle id: " + acct.T());

    googleUserId = acct.T();
    String token = acct.U();
    profilePhotoUri = acct.V();
    userEmail = acct.P();
    userName = acct.O();
    // Google supplies no nickname here, so an empty string is saved.
    userNickname = "";

    // String.valueOf turns a missing photo Uri into the text "null", and that text is what gets
    // saved.
    saveUserDetails(userName, userEmail, "", String.valueOf(profilePhotoUri),
            googleUserId);

    // Same result code that the Twitter and phone paths forward after saving.
    forwardFragmentResult(100009, null,
            true);
  }

  private void handleTwitterAccessToken(com.google.firebase.auth.d_2 credential) {
    DebugLog.logInfo(TAG, "handleTwitterAccessToken:" + credential.C().W());
    DebugLog.logVerbose(TAG, "twitter user id: " + credential.C().P());

    // The user id comes from W(), the same value logged above.
    String userId = credential.C().W();
    userName = credential.C().O();
    userEmail = credential.C().P();
    profilePhotoUri = credential.C().T();
    userNickname = credential.C().S();

    saveUserDetails(userName, userEmail, userNickname, String.valueOf(profilePhotoUri), userId);

    forwardFragmentResult(100009, null,
            true);
  }

  /**
   * Binds views, wires clicks, and prepares the Twitter provider and the Facebook button. It is
   * called once per view from c1.
   */
  private void initViews(View view) {
    o_2.C(q());
    // Root layout
    RelativeLayout rlParent = view.findViewById(R.id.rl_parent_container);
    // Top separator
    View topSeparator = view.findViewById(R.id.top_separator);
    // Back button icon
    backButton = view.findViewById(R.id.iv_back);
    // Login views
    facebookContainer = view.findViewById(R.id.rl_facebook_container);
    googleContainer = view.findViewById(R.id.rl_google_container);
    twitterContainer = view.findViewById(R.id.rl_twitter_container);
    phoneContainer = view.findViewById(R.id.rl_phone_container);
    facebookLoginButton = view.findViewById(R.id.login_button);
    // Lets the button start its flow from this fragment, so the Facebook result reaches this
    // fragment's y0.
    facebookLoginButton.setFragment(this);

    // Set click listener
    backButton.setOnClickListener(this::onClick);
    facebookContainer.setOnClickListener(this::onClick);
    googleContainer.setOnClickListener(this::onClick);
    twitterContainer.setOnClickListener(this::onClick);
    phoneContainer.setOnClickListener(this::onClick);

    // -- Twitter OAuth specific -- //
    twitterAuthProvider = c0_2.b("twitter.com");
    // Extra parameter carried by the twitter.com provider, which startTwitterLogin passes to k()
    // through b().
    twitterAuthProvider.a("lang", "fr");

    // -- Facebook OAuth specific -- //
    setupFacebookLogin();
  }

  private void trackLoginEvent(String loginType) {
    // Define event params
    Bundle eventBundle = new Bundle();
    eventBundle.putString("from", loginType);

    // Log this event
    logEvent("login_type", eventBundle);
  }

  @Override
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.iv_back:
        // Toggle keyboard
        UiUtils.toggleKeyboard(q(), false);
        handleBackPress();
        break;

      case R.id.rl_facebook_container:
        // With an existing Facebook access token, no login is started and nothing is tracked.
        if (com.facebook.a_2.g() != null) com.facebook.a_2.g().v();
        else {
          // Track this action for analytics
          trackLoginEvent("fb_login");

          facebookLoginButton.performClick();
        }
        break;

      case R.id.rl_google_container:
        // Track this action for analytics
        trackLoginEvent("google_login");
        // Sign in using Google
        startGoogleSignIn();
        break;

      // This path records no analytics event, unlike Facebook and Google.
      case R.id.rl_twitter_container:
        // Start twitter login
        startTwitterLogin();
        break;

      case R.id.rl_phone_container:
        // Start login using phone number
        startPhoneLogin();
    }
  }

  private void startGoogleSignIn() {
    // Uses the host activity's API client. The result returns to y0 under googleSignInRequestCode
    // (10001).
    Intent signInIntent = b6.a_2.f.a(((LoginActivity) q()).getGoogleApiClient());
    startActivityForResult(signInIntent, googleSignInRequestCode);
  }

  private void startPhoneLogin() {
        // Phone login moves on through result 100007 with no arguments.
        forwardFragmentResult(100007, null, true);
  }
    private void startTwitterLogin() {
        k7.i_2<com.google.firebase.auth.d_2> pendingResultTask = ((LoginActivity) q()).firebaseAuth.f();
        // When f() yields a task, its result is handled and k() is not called. Both branches share
        // the success handling and only swallow failures.
        if (pendingResultTask != null) {
            pendingResultTask.g(new k7.f_2<com.google.firebase.auth.d_2>() {
                @Override
                public void b(com.google.firebase.auth.d_2 authResult) {
                    handleTwitterAccessToken(authResult);
                }
            }).e(new k7.e_2() {
                @Override
                public void a(Exception e) {
                }
            });
        } else {
            ((LoginActivity) q()).firebaseAuth.k(q(),
                    twitterAuthProvider.b())
                    .g(new k7.f_2<com.google.firebase.auth.d_2>() {
                        @Override
                        public void b(com.google.firebase.auth.d_2 authResult) {
                            handleTwitterAccessToken(authResult);
                        }
                    })
                    .e(new k7.e_2() {
                        @Override
                        public void a(Exception e) {
                        }
                    });
        }
    }

  /**
   * Replaces the stored session user with a fresh User built from these values.
   */
  private void saveUserDetails(String userName, String userEmail, String userNickname,
                               String userProfilePic, String userId) {
    // Save user details to local store
    User userObj = new User();
    userObj.setName(userName);
    userObj.setEmail(userEmail);
    userObj.setNickname(userNickname);
    userObj.setProfilePic(userProfilePic);
    userObj.setUserId(userId);
    UserSession.saveUser(userObj);
  }

  @Override
  public void b(d5.b_2 loginResult) {
    r_2 request = r_2.K(loginResult.a(),
            new r_2.g_2() {
              @Override
              public void a(JSONObject object, u_2 response) {
                // A response without "email" throws JSONException here. It is logged and userEmail
                // keeps its previous value.
                try {
                  userEmail = object.getString("email");
                } catch (JSONException e) {
                  e.printStackTrace();
                }
              }
            });

    DebugLog.logVerbose(TAG, "login result: " + loginResult.a().u());
    handleFacebookAccessToken(loginResult.a());
  }

  @Override
  public void c() {
    DebugLog.logVerbose(TAG, "user canceled fb login");
  }

  @Override
  public void k(k_2 error) {
    DebugLog.logVerbose(TAG, "there was some problem while logging in using fb");
  }

  @Override
  public void y0(int requestCode, int resultCode, Intent data) {
    DebugLog.logVerbose(TAG, "got result inside fragment");
    super.y0(requestCode, resultCode, data);

    // Send result to fb callbackManager
    callbackManager.a(requestCode, resultCode, data);

    // Check whether request code matches
    if (requestCode == googleSignInRequestCode) {
      e6.b_2 result = b6.a_2.f.b(data);
      try {
        // Check whether sign in using Google is successful
        if (result.b()) {
          // Get the signed in user account
          GoogleSignInAccount account = result.a();
          firebaseAuthWithGoogle(account);
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * Arguments are attached through L1 before the fragment is returned.
   */
  public static SocialLoginFragment newInstance(Bundle args) {
    SocialLoginFragment fragment = new SocialLoginFragment();
    fragment.L1(args);
    return fragment;
  }
}
