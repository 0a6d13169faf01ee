/*
 * Collects a phone number in a bottom sheet and, when the send button is tapped, passes it on in a
 * bundle under "arg1" if it is non-blank and at least ten characters long. Invalid input keeps the
 * screen open and shows a snackbar message. The back icon hides the keyboard and goes back
 * instead.
 */
package app.login;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.seldavex.newsbytes.R;
import com.seldavex.newsbytes.ui.login.LoginActivity;

import app.base.BaseBottomSheetFragment;
import app.util.UiUtils;

public class MobileInputFragment extends BaseBottomSheetFragment implements View.OnClickListener {

  // View related fields
  private ImageView backButton;
  /**
   * Assigned in initViews; onClick and validatePhoneNumber rely on them, so they are usable only
   * after onViewCreated has run.
   */
  private EditText phoneEditText;
  private TextView sendOtpButton;

  // Data related fields
  private String phoneNumber;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_mobile_input, null);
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

  private void initViews(View view) {
    // Root layout
    RelativeLayout rlParent = view.findViewById(R.id.rl_parent_container);
    // Top separator
    View topSeparator = view.findViewById(R.id.top_separator);
    // Back button icon
    backButton = view.findViewById(R.id.iv_back);
    // Phone input views
    phoneEditText = view.findViewById(R.id.et_user_phone);
    sendOtpButton = view.findViewById(R.id.btn_send_otp);

    // Set click listener
    backButton.setOnClickListener(this::onClick);
    sendOtpButton.setOnClickListener(this::onClick);
  }

  @Override
  public void onClick(View view) {
    // Both views registered in initViews route here and are told apart by view id.
    switch (view.getId()) {
      case R.id.btn_send_otp:
        // Validate phone number
        if (validatePhoneNumber()) {
          // Define bundle arguments
          Bundle bundle = new Bundle();
          // "arg1" is the key OtpVerificationFragment.readArguments reads the phone number from.
          bundle.putString("arg1", phoneNumber);

          // Forward fragment result to next fragment
          forwardFragmentResult(100008, bundle, true);
        }
        break;

      case R.id.iv_back:
        // Toggle keyboard
        UiUtils.toggleKeyboard(getActivity(), false);
        handleBackPress();
        break;
    }
  }

  /**
   * Stores the raw text in phoneNumber before checking it, so the bundle built in onClick carries
   * exactly what was validated. Blank input fails first; otherwise length alone decides, e.g.
   * "12345" (5 characters) fails with the phone number error, while any ten or more characters
   * pass.
   */
  private boolean validatePhoneNumber() {
    // Extract phone number
    phoneNumber = phoneEditText.getText().toString();

    // Validate input fields
    if (!UiUtils.isNotBlank(phoneNumber)) {
      showMessage(getString(R.string.error_empty_phone_number));
      return false;
    } else if (phoneNumber.length() < 10) {
      showMessage(getString(R.string.error_phone_number));
      return false;
    }

    // Reached here, implies validation is complete
    return true;
  }

  private void showMessage(String message) {
    // Show message in snackbar
    UiUtils.showSnackbar(getActivity(), message);
  }

  /**
   * Factory that sets the given bundle as arguments; this fragment does not read them.
   */
  public static MobileInputFragment newInstance(Bundle args) {
    MobileInputFragment fragment = new MobileInputFragment();
    fragment.setArguments(args);
    return fragment;
  }
}
