/*
 * Shows a login-success bottom sheet, clears the hosting login activity's header icons on resume,
 * and closes that activity one second after the view is created.
 */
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

public class LoginSuccessFragment extends BaseBottomSheetFragment {

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                   Bundle savedInstanceState) {
        // Inflates with a null parent, so no container layout parameters are applied to the
        // layout's root view.
        View view = inflater.inflate(R.layout.fragment_login_successful, null);
        return view;
    }

    @Override
    public void onResume() {
        // After the superclass call, the host is cast to LoginActivity, so this fragment must sit
        // in that activity or the cast throws ClassCastException.
        super.onResume();
        ((LoginActivity) getActivity()).updateHeaderIcons(false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The no-arg Handler posts to the calling thread's looper. The activity finishes 1000 ms
        // later, if this screen is still attached to it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        }, 1000);

    }

    /**
     * Factory that attaches the given bundle as arguments; this fragment never reads them.
     */
    public static LoginSuccessFragment newInstance(Bundle args) {
        LoginSuccessFragment fragment = new LoginSuccessFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
