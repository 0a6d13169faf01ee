/*
 * Verifies a phone number with a one-time code. Once the view exists, it reads the number from its
 * arguments, asks Firebase phone auth to send a code and signs in with the resulting credential.
 * The code reaches sign-in by one of three routes: Firebase's own verification, six single-digit
 * fields typed by hand, or an SMS receiver that fills those fields. A successful sign-in saves the
 * user to UserSession and forwards a result. The receiver is registered after onCodeSent, dropped
 * in onStop and re-registered in onResume.
 */
package app.login;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.telephony.SmsMessage;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.seldavex.newsbytes.R;
import com.seldavex.newsbytes.ui.login.LoginActivity;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthOptions;
import com.google.firebase.auth.PhoneAuthProvider;

import java.util.concurrent.TimeUnit;

import com.google.firebase.FirebaseException;

import callback.AuthCallback;
import app.base.BaseBottomSheetFragment;
import app.model.User;
import app.store.UserSession;
import app.util.DebugLog;
import app.util.UiUtils;

public class OtpVerificationFragment extends BaseBottomSheetFragment implements AuthCallback,
    View.OnClickListener {

  // Fragment simple name tag
  private static final String TAG = OtpVerificationFragment.class.getSimpleName();
  // View related fields
  private EditText otpDigit1;
  private EditText otpDigit2;
  private EditText otpDigit3;
  private EditText otpDigit4;
  private EditText otpDigit5;
  private EditText otpDigit6;
  private ImageView backButton;

  // Data related fields
  private String verificationId;
  private String phoneNumber;
  private String enteredOtp;
  private Bundle arguments;

  // SMS related fields
  private BroadcastReceiver smsReceiver;
  private IntentFilter smsIntentFilter;
  private boolean receiverRegistered;

  /**
   * Receives the outcome of startPhoneVerification; onCodeSent has to fire before a typed or
   * auto-filled code can be checked, because verifyOtp needs the verificationId it stores.
   */
  private PhoneAuthProvider.OnVerificationStateChangedCallbacks verificationCallbacks = new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
    @Override
    public void onVerificationCompleted(PhoneAuthCredential credential) {
      // A null SMS code means the number was verified instantly, so the credential is used directly.
      String smsCode = credential.getSmsCode();
      if (smsCode != null) {
        // Indexes six characters, so the SMS code must be at least six long; each setText fires
        // that field's OtpTextWatcher, which moves focus along the fields.
        char[] otp = smsCode.toCharArray();
        otpDigit1.setText(String.valueOf(otp[0]));
        otpDigit2.setText(String.valueOf(otp[1]));
        otpDigit3.setText(String.valueOf(otp[2]));
        otpDigit4.setText(String.valueOf(otp[3]));
        otpDigit5.setText(String.valueOf(otp[4]));
        otpDigit6.setText(String.valueOf(otp[5]));

        // The sixth field's watcher already verifies once all six fields hold a digit
        if (otpDigit6.getText().length() != 1 && isOtpComplete())
          // Verify entered/auto-detected otp
          verifyOtp(enteredOtp);
      } else {
        signInWithCredential(credential);
      }
    }

    @Override
    public void onVerificationFailed(FirebaseException e) {
      // The isAdded guard keeps a late failure from showing a toast once the fragment has no
      // activity.
      if (isAdded()) Toast.makeText(getActivity(), e.getLocalizedMessage(), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onCodeSent(String verificationId, PhoneAuthProvider.ForceResendingToken token) {
      super.onCodeSent(verificationId, token);
      // Stored on the outer fragment because verifyOtp builds the credential from it and onResume
      // uses it to tell whether a code was already sent.
      OtpVerificationFragment.this.verificationId = verificationId;

      // Register broadcast receiver for reading verification message
      if (isAdded()) registerSmsReceiver();
    }
  };

  /**
   * Acts only when requestCode equals what resolveResourceId returns for the validate path: it
   * dismisses the loader and reads the result as a String.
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
    View view = inflater.inflate(R.layout.fragment_otp_verification, null);
    return view;
  }

  @Override
  public void onResume() {
    super.onResume();
    ((LoginActivity) getActivity()).updateHeaderIcons(false);
    // Re-registers the SMS receiver that onStop removed, but only after a code has been sent and
    // while the receiver is unregistered.
    if (verificationId != null && !receiverRegistered) registerSmsReceiver();
  }

  @Override
  public void onStop() {
    // Unregisters only when attached, registered and created. Resetting the flag lets
    // registerSmsReceiver register again. Exceptions are logged so super.onStop still runs.
    try {
      // Unregister broadcast receiver
      boolean isAdded = isAdded();
      if (isAdded && receiverRegistered && smsReceiver != null) {
        getActivity().unregisterReceiver(smsReceiver);
        receiverRegistered = false;
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    super.onStop();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // Read input arguments
    readArguments();

    // Initialize views
    initViews(view);
  }

  /**
   * With no arguments, phoneNumber stays null and sendOtp builds the string "+91null".
   */
  private void readArguments() {
    // Read arguments
    arguments = getArguments();
    if (arguments != null) phoneNumber = arguments.getString("arg1");
  }

  /**
   * Must run after readArguments because its last step, sendOtp, uses phoneNumber. Watchers are
   * attached before the code is requested, so an auto-filled code already moves focus and triggers
   * verification.
   */
  private void initViews(View view) {
    // Root layout
    RelativeLayout rlParent = view.findViewById(R.id.rl_parent_container);
    // Top separator
    View topSeparator = view.findViewById(R.id.top_separator);
    // Back button icon
    backButton = view.findViewById(R.id.iv_back);
    // OTP input container
    LinearLayout llOtpContainer = view.findViewById(R.id.ll_otp_container);
    // Login views
    otpDigit1 = view.findViewById(R.id.et_otp_1);
    otpDigit2 = view.findViewById(R.id.et_otp_2);
    otpDigit3 = view.findViewById(R.id.et_otp_3);
    otpDigit4 = view.findViewById(R.id.et_otp_4);
    otpDigit5 = view.findViewById(R.id.et_otp_5);
    otpDigit6 = view.findViewById(R.id.et_otp_6);
    // Each watcher keeps its own field and switches on that field's id to decide where focus goes.
    otpDigit1.addTextChangedListener(new OtpTextWatcher(otpDigit1));
    otpDigit2.addTextChangedListener(new OtpTextWatcher(otpDigit2));
    otpDigit3.addTextChangedListener(new OtpTextWatcher(otpDigit3));
    otpDigit4.addTextChangedListener(new OtpTextWatcher(otpDigit4));
    otpDigit5.addTextChangedListener(new OtpTextWatcher(otpDigit5));
    otpDigit6.addTextChangedListener(new OtpTextWatcher(otpDigit6));

    // Set click listener
    backButton.setOnClickListener(this::onClick);

    // Send OTP for verification
    sendOtp();
  }

  @Override
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.iv_back:
        // Toggle keyboard
        UiUtils.toggleKeyboard(getActivity(), false);
        handleBackPress();
        break;
    }
  }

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
   * Besides moving focus, marks the field activated and pressed for its visual state and opens the
   * keyboard.
   */
  private void focusDigit(EditText otpDigit) {
    otpDigit.requestFocus();
    otpDigit.setActivated(true);
    otpDigit.setPressed(true);
    UiUtils.toggleKeyboard(getActivity(), true);
  }

  /**
   * Joins the trimmed text of the six fields into enteredOtp, which callers then pass to
   * verifyOtp, e.g. fields 4,8,2,9,1,3 give "482913". Returns true whenever the join is non-blank,
   * so "48" alone also returns true; the one-character-per-field check lives in the sixth field's
   * watcher.
   */
  private boolean isOtpComplete() {
    enteredOtp = otpDigit1.getText().toString().trim()
        + otpDigit2.getText().toString().trim()
        + otpDigit3.getText().toString().trim()
        + otpDigit4.getText().toString().trim()
        + otpDigit5.getText().toString().trim()
        + otpDigit6.getText().toString().trim();
    if (UiUtils.isNotBlank(enteredOtp)) return true;
    return false;
  }

  /**
   * Prepends the fixed "+91" prefix to the bare number taken from the arguments.
   */
  private void sendOtp() {
    // Request an OTP for the entered phone number
    startPhoneVerification("+91" + phoneNumber);
  }

  /**
   * Puts the LoginActivity's firebaseAuth, a 60-second timeout and the activity into the options,
   * so the fragment must be attached to a LoginActivity here; results come back through
   * onCodeSent, onVerificationCompleted or onVerificationFailed.
   */
  private void startPhoneVerification(String phoneNumber) {
    PhoneAuthProvider.verifyPhoneNumber(PhoneAuthOptions
            .newBuilder(((LoginActivity) getActivity()).firebaseAuth)
            .setPhoneNumber(phoneNumber)
            .setTimeout(60L, TimeUnit.SECONDS)
            .setActivity(getActivity())
            .setCallbacks(verificationCallbacks)
            .build());
  }

    /**
     * Saves the user's name, email, phone number (as the nickname), photo URL and uid, then
     * forwards result 100009 with no bundle, the same code SocialLoginFragment forwards after its
     * Google and Twitter sign-ins. String.valueOf turns a missing photo URL into the text "null".
     */
    private void onPhoneSignInComplete(com.google.android.gms.tasks.Task<com.google.firebase.auth.AuthResult> task) {
        // Save user details in local store
        String userId = task.getResult().getUser().getUid();
        saveUserDetails(task.getResult().getUser().getDisplayName(), task.getResult().getUser().getEmail(),
                task.getResult().getUser().getPhoneNumber(), String.valueOf(task.getResult().getUser().getPhotoUrl()), userId);

        forwardFragmentResult(100009, null,
                true);
    }

  /**
   * Shared end point of every route: called directly for instant verification and through
   * verifyOtp for a typed or auto-filled code.
   */
  private void signInWithCredential(PhoneAuthCredential credential) {
    ((LoginActivity) getActivity()).firebaseAuth.signInWithCredential(credential)
            .addOnCompleteListener(new com.google.android.gms.tasks.OnCompleteListener<com.google.firebase.auth.AuthResult>() {
              @Override
              public void onComplete(com.google.android.gms.tasks.Task<com.google.firebase.auth.AuthResult> task) {
                // A failed sign-in shows its error and the user stays on this screen.
                if (task.isSuccessful()) {
                  onPhoneSignInComplete(task);
                } else if (isAdded() && task.getException() != null) {
                  Toast.makeText(getActivity(), task.getException().getLocalizedMessage(),
                      Toast.LENGTH_LONG).show();
                }
              }
            });
  }

  /**
   * Builds the credential from the verificationId stored in onCodeSent and the joined code.
   */
  private void verifyOtp(String enteredOtp) {
    // Sign in with the phone credential built from the otp
    signInWithCredential(PhoneAuthProvider.getCredential(verificationId, enteredOtp));
  }

  /**
   * Takes the last six characters of the body, e.g. "Your code is 482913" gives "482913". A body
   * shorter than six characters makes substring throw StringIndexOutOfBoundsException, which the
   * caller's inner catch absorbs.
   */
  private String extractOtp(String smsText) {
    if (smsText != null) {
      return smsText.substring(smsText.length() - 6, smsText.length());
    }
    return null;
  }

  /**
   * Builds a new filter and receiver on each call but registers only while receiverRegistered is
   * false; called from onCodeSent and onResume, with onStop resetting the flag.
   */
  private void registerSmsReceiver() {
    // Define intent filter for receiving SMS
    smsIntentFilter = new IntentFilter();
    smsIntentFilter.addAction("android.provider.Telephony.SMS_RECEIVED");

    // Define sms received broadcast receiver
    smsReceiver = new BroadcastReceiver() {
      @Override
      public void onReceive(Context context, Intent intent) {
        DebugLog.logVerbose(TAG, "inside onReceive sms read receiver");

        Bundle bundle = intent.getExtras();

        if (bundle != null) {
          // An SMS can arrive as several PDUs, each decoded and checked on its own; this outer try
          // catches a missing pdus entry or a PDU that fails to decode.
          try {
            // Received messages via sms
            Object[] pdus = (Object[]) bundle.get("pdus");
            // Process received messages via sms string
            for (Object pdu : pdus) {
              // Create sms object
              SmsMessage sms = SmsMessage.createFromPdu((byte[]) pdu);
              // Sender of the sms
              String sender = sms.getDisplayOriginatingAddress();
              // First five characters when the sender has six or more, otherwise the whole sender,
              // e.g. an 8-character sender gives 5 characters and a 4-character one all 4; the
              // value is only logged.
              String senderTextCode = sender
                  .substring(0, (sender.length() >= 6) ? 5 : sender.length());
              // received msg text
              String body = sms.getDisplayMessageBody();

              DebugLog.logVerbose(TAG,
                  "SMS Received - " + sender + " | " + senderTextCode);

              // Kept per message so a failure in one body does not stop the loop over the
              // remaining PDUs.
              try {
                String smsOtp = extractOtp(body);

                // Autofill OTP if applicable
                if (UiUtils.isNotBlank(smsOtp) && smsOtp.matches("\\d{6}")) {
                  // Reached only for an exact six-digit string; each setText fires that field's
                  // watcher, and the sixth field's watcher starts verification.
                  char[] otp = smsOtp.toCharArray();
                  otpDigit1.setText(String.valueOf(otp[0]));
                  otpDigit2.setText(String.valueOf(otp[1]));
                  otpDigit3.setText(String.valueOf(otp[2]));
                  otpDigit4.setText(String.valueOf(otp[3]));
                  otpDigit5.setText(String.valueOf(otp[4]));
                  otpDigit6.setText(String.valueOf(otp[5]));
                }
              } catch (Exception e) {
                e.printStackTrace();
              }
            }
          } catch (Exception e) {
            e.printStackTrace();
          }
        }
      }
    };

    // Register broadcast receiver
    if (!receiverRegistered) {
      // Registered on the activity, which is where onStop unregisters it.
      getActivity().registerReceiver(smsReceiver, smsIntentFilter);
      receiverRegistered = true;
    }
  }

  public static OtpVerificationFragment newInstance(Bundle args) {
    OtpVerificationFragment fragment = new OtpVerificationFragment();
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * Moves focus on each edit: one character in fields one to five jumps forward, and an emptied
   * field two to five jumps back. Field one has no backward step, and field six instead checks all
   * fields before verifying.
   */
  class OtpTextWatcher implements TextWatcher {

    View view;

    OtpTextWatcher(View view) {
      this.view = view;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
      String text = s.toString();

      switch (view.getId()) {
        case R.id.et_otp_1:
          if (text.length() == 1) focusDigit(otpDigit2);
          break;

        case R.id.et_otp_2:
          if (text.length() == 1) focusDigit(otpDigit3);
          else if (text.length() == 0) focusDigit(otpDigit1);
          break;

        case R.id.et_otp_3:
          if (text.length() == 1) focusDigit(otpDigit4);
          else if (text.length() == 0) focusDigit(otpDigit2);
          break;

        case R.id.et_otp_4:
          if (text.length() == 1) focusDigit(otpDigit5);
          else if (text.length() == 0) focusDigit(otpDigit3);
          break;

        case R.id.et_otp_5:
          if (text.length() == 1) focusDigit(otpDigit6);
          else if (text.length() == 0) focusDigit(otpDigit4);
          break;

        case R.id.et_otp_6:
          // All six fields must hold exactly one character, so this watcher does not submit a code
          // with an empty or extra-long field.
          if (otpDigit1.getText().length() == 1
              && otpDigit2.getText().length() == 1
              && otpDigit3.getText().length() == 1
              && otpDigit4.getText().length() == 1
              && otpDigit5.getText().length() == 1
              && otpDigit6.getText().length() == 1) {

            // Verify entered otp
            if (isOtpComplete()) verifyOtp(enteredOtp);
          }
          break;
      }
    }
  }
}
