/*
 * Offers sign-in through Facebook, Google, Twitter or phone from one bottom sheet. initViews wires
 * the buttons, builds the Twitter OAuth provider and registers this fragment as the Facebook
 * callback, and the click handler starts the chosen flow. Google results return through
 * onActivityResult and Twitter results through Firebase task listeners; both save the user to
 * UserSession and forward result 100009. Facebook results reach onSuccess through the callback
 * manager that onActivityResult feeds. The phone option only forwards result 100007.
 */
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
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.widget.LoginButton;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.firebase.auth.OAuthProvider;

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
 * Implements three callback interfaces, so onSuccess and onError exist both in an int-request-code
 * form and in a Facebook LoginResult or FacebookException form.
 */
public class SocialLoginFragment extends BaseBottomSheetFragment implements AuthCallback,
    View.OnClickListener, FacebookCallback<com.facebook.login.LoginResult> {

  // Fragment simple name tag
  private static final String TAG = SocialLoginFragment.class.getSimpleName();
  // Facebook callback manager instance
  private com.facebook.CallbackManager callbackManager;
  // Twitter provider
  private OAuthProvider.Builder twitterAuthProvider;
  // Google sign in request code
  private int googleSignInRequestCode = 10001;
  // User email
  private String userEmail;
  // User name
  private String userName;
  /**
   * Filled by the Google and Twitter handlers just before saveUserDetails; the Google path sets
   * the nickname to an empty string.
   */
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

  /**
   * Reacts only to the request code resolveResourceId gives for the validate path, dismissing the
   * loader and reading the result as a String.
   */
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
  public void onAttach(Context context) {
    super.onAttach(context);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_login, null);
    return view;
  }

  @Override
  public void onResume() {
    super.onResume();
    ((LoginActivity) getActivity()).updateHeaderIcons(false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // Initialize views
    initViews(view);
  }

  /**
   * Must run after facebookLoginButton is assigned. onActivityResult forwards results to the
   * callback manager created here, and registering this fragment with it routes the login outcome
   * to onSuccess, onCancel or onError. The "rerequest" auth type makes the login dialog ask again
   * for permissions the user declined before.
   */
  private void setupFacebookLogin() {
    callbackManager = com.facebook.CallbackManager.Factory.create();

    // Set LoginButton read permissions
    facebookLoginButton.setPermissions(Arrays.asList("email", "user_posts"));
    facebookLoginButton.setAuthType("rerequest");

    // Register login button callback
    facebookLoginButton.registerCallback(callbackManager, this);
  }

  /**
   * Only logs the token and its user id; nothing is saved or forwarded on this path.
   */
  private void handleFacebookAccessToken(com.facebook.AccessToken token) {
    DebugLog.logInfo(TAG, "handleFacebookAccessToken:" + token);
    DebugLog.logVerbose(TAG, "fb user id: " + token.getUserId());
  }

  /**
   * Copies the account's id, photo, email and name into fields, saves them with an empty nickname
   * and forwards 100009; String.valueOf turns a missing photo URL into the text "null".
   */
  private void firebaseAuthWithGoogle(GoogleSignInAccount acct) {
    DebugLog.logInfo(TAG, "firebaseAuthWithGoogle id: " + acct.getId());

    googleUserId = acct.getId();
    String token = acct.getIdToken();
    profilePhotoUri = acct.getPhotoUrl();
    userEmail = acct.getEmail();
    userName = acct.getDisplayName();
    userNickname = "";

    saveUserDetails(userName, userEmail, "", String.valueOf(profilePhotoUri),
            googleUserId);

    forwardFragmentResult(100009, null,
            true);
  }

  /**
   * Uses the Firebase user's uid as the id and stores its phone number as the nickname before
   * saving and forwarding 100009.
   */
  private void handleTwitterAccessToken(com.google.firebase.auth.AuthResult credential) {
    DebugLog.logInfo(TAG, "handleTwitterAccessToken:" + credential.getUser().getUid());
    DebugLog.logVerbose(TAG, "twitter user id: " + credential.getUser().getEmail());

    String userId = credential.getUser().getUid();
    userName = credential.getUser().getDisplayName();
    userEmail = credential.getUser().getEmail();
    profilePhotoUri = credential.getUser().getPhotoUrl();
    userNickname = credential.getUser().getPhoneNumber();

    saveUserDetails(userName, userEmail, userNickname, String.valueOf(profilePhotoUri), userId);

    forwardFragmentResult(100009, null,
            true);
  }

  /**
   * FacebookSdk.sdkInitialize comes before the Facebook button is used, and setFragment(this)
   * sends that button's login result to this fragment's onActivityResult.
   */
  private void initViews(View view) {
    FacebookSdk.sdkInitialize(getActivity());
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
    facebookLoginButton.setFragment(this);

    // Set click listener
    backButton.setOnClickListener(this::onClick);
    facebookContainer.setOnClickListener(this::onClick);
    googleContainer.setOnClickListener(this::onClick);
    twitterContainer.setOnClickListener(this::onClick);
    phoneContainer.setOnClickListener(this::onClick);

    // -- Twitter OAuth specific -- //
    twitterAuthProvider = OAuthProvider.newBuilder("twitter.com");
    // Extra parameter carried by the twitter.com provider, which startTwitterLogin passes to
    // startActivityForSignInWithProvider through build().
    twitterAuthProvider.addCustomParameter("lang", "fr");

    // -- Facebook OAuth specific -- //
    setupFacebookLogin();
  }

  /**
   * Logs a "login_type" event whose "from" value names the method, e.g. "google_login" for the
   * Google container; Twitter and phone clicks are not tracked.
   */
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
        UiUtils.toggleKeyboard(getActivity(), false);
        handleBackPress();
        break;

      case R.id.rl_facebook_container:
        // With a current Facebook token, the click only reads its user id and starts no login.
        if (com.facebook.AccessToken.getCurrentAccessToken() != null) com.facebook.AccessToken.getCurrentAccessToken().getUserId();
        else {
          // Track this action for analytics
          trackLoginEvent("fb_login");

          // The visible container hands its click to the LoginButton, which starts the Facebook
          // SDK login.
          facebookLoginButton.performClick();
        }
        break;

      case R.id.rl_google_container:
        // Track this action for analytics
        trackLoginEvent("google_login");
        // Sign in using Google
        startGoogleSignIn();
        break;

      case R.id.rl_twitter_container:
        // Start twitter login
        startTwitterLogin();
        break;

      case R.id.rl_phone_container:
        // Start login using phone number
        startPhoneLogin();
    }
  }

  /**
   * Builds the intent from the LoginActivity's GoogleApiClient; the result returns to
   * onActivityResult under googleSignInRequestCode, 10001.
   */
  private void startGoogleSignIn() {
    Intent signInIntent = com.google.android.gms.auth.api.Auth.GoogleSignInApi.getSignInIntent(((LoginActivity) getActivity()).getGoogleApiClient());
    startActivityForResult(signInIntent, googleSignInRequestCode);
  }

  /**
   * Forwards result 100007 with no bundle; this fragment collects no phone data itself.
   */
  private void startPhoneLogin() {
        forwardFragmentResult(100007, null, true);
  }
    /**
     * Reads the activity's firebaseAuth, so the fragment must be attached to a LoginActivity when
     * the Twitter container is tapped.
     */
    private void startTwitterLogin() {
        com.google.android.gms.tasks.Task<com.google.firebase.auth.AuthResult> pendingResultTask = ((LoginActivity) getActivity()).firebaseAuth.getPendingAuthResult();
        // When getPendingAuthResult yields a task, its result is handled and
        // startActivityForSignInWithProvider is not called. Both branches share
        // the success handling; a failed pending result is shown to the user.
        if (pendingResultTask != null) {
            pendingResultTask.addOnSuccessListener(new com.google.android.gms.tasks.OnSuccessListener<com.google.firebase.auth.AuthResult>() {
                @Override
                public void onSuccess(com.google.firebase.auth.AuthResult authResult) {
                    handleTwitterAccessToken(authResult);
                }
            }).addOnFailureListener(new com.google.android.gms.tasks.OnFailureListener() {
                @Override
                public void onFailure(Exception e) {
                    if (isAdded()) UiUtils.updateToast(getActivity(), e.getLocalizedMessage());
                }
            });
        } else {
            ((LoginActivity) getActivity()).firebaseAuth.startActivityForSignInWithProvider(getActivity(),
                    twitterAuthProvider.build())
                    .addOnSuccessListener(new com.google.android.gms.tasks.OnSuccessListener<com.google.firebase.auth.AuthResult>() {
                        @Override
                        public void onSuccess(com.google.firebase.auth.AuthResult authResult) {
                            handleTwitterAccessToken(authResult);
                        }
                    })
                    .addOnFailureListener(new com.google.android.gms.tasks.OnFailureListener() {
                        @Override
                        public void onFailure(Exception e) {
                        }
                    });
        }
    }

  /**
   * Builds a User from the five values and hands it to UserSession.saveUser;
   * OtpVerificationFragment has an identical copy.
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

  /**
   * The Graph "me" request's callback writes the response's email into userEmail and prints the
   * JSONException when that field is absent. The method then logs the token and passes it to
   * handleFacebookAccessToken.
   */
  @Override
  public void onSuccess(com.facebook.login.LoginResult loginResult) {
    GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(),
            new GraphRequest.GraphJSONObjectCallback() {
              @Override
              public void onCompleted(JSONObject object, GraphResponse response) {
                try {
                  userEmail = object.getString("email");
                } catch (JSONException e) {
                  e.printStackTrace();
                }
              }
            });

    DebugLog.logVerbose(TAG, "login result: " + loginResult.getAccessToken().getToken());
    handleFacebookAccessToken(loginResult.getAccessToken());
  }

  @Override
  public void onCancel() {
    DebugLog.logVerbose(TAG, "user canceled fb login");
  }

  @Override
  public void onError(FacebookException error) {
    DebugLog.logVerbose(TAG, "there was some problem while logging in using fb");
  }

  /**
   * Every result goes to the Facebook callback manager first, so setupFacebookLogin must already
   * have run; after that, only the Google request code is handled here. A failed Google result
   * does nothing, and any exception while reading the account is printed.
   */
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    DebugLog.logVerbose(TAG, "got result inside fragment");
    super.onActivityResult(requestCode, resultCode, data);

    // Send result to fb callbackManager
    callbackManager.onActivityResult(requestCode, resultCode, data);

    // Check whether request code matches
    if (requestCode == googleSignInRequestCode) {
      com.google.android.gms.auth.api.signin.GoogleSignInResult result = com.google.android.gms.auth.api.Auth.GoogleSignInApi.getSignInResultFromIntent(data);
      try {
        // Check whether sign in using Google is successful
        if (result.isSuccess()) {
          // Get the signed in user account
          GoogleSignInAccount account = result.getSignInAccount();
          firebaseAuthWithGoogle(account);
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * Factory that sets the given bundle as arguments; this fragment does not read them.
   */
  public static SocialLoginFragment newInstance(Bundle args) {
    SocialLoginFragment fragment = new SocialLoginFragment();
    fragment.setArguments(args);
    return fragment;
  }
}
