package app.login;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.seldavex.newsbytes.R;
import com.seldavex.newsbytes.ui.login.LoginActivity;

import app.base.BaseBottomSheetFragment;

/**
 * Confirmation screen that closes the host activity shortly after it appears.
 */
public class LoginSuccessFragment extends BaseBottomSheetFragment {

    @Override
    public void A0(Context context) {
        super.A0(context);
    }

    @Override
    public View H0(LayoutInflater inflater, ViewGroup container,
                   Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_login_successful, null);
        return view;
    }

    @Override
    public void Y0() {
        super.Y0();
        ((LoginActivity) q()).toggleHeader(false);
    }

    @Override
    public void c1(View view, Bundle savedInstanceState) {
        super.c1(view, savedInstanceState);

        // The no-arg Handler posts to the calling thread's looper. The activity finishes 1000 ms
        // later, whether or not this screen is still shown.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                q().finish();
            }
        }, 1000);

    }

    public static LoginSuccessFragment newInstance(Bundle args) {
        LoginSuccessFragment fragment = new LoginSuccessFragment();
        fragment.L1(args);
        return fragment;
    }
}
