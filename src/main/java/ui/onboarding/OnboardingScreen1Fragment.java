/*
 * Shows the first onboarding page by inflating its layout inside a bottom-sheet base fragment,
 * with no behaviour of its own. newInstance attaches the given bundle as the fragment's arguments,
 * and onViewCreated only defers to the base class.
 */
package ui.onboarding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.base.BaseBottomSheetFragment;

import com.seldavex.newsbytes.R;

public class OnboardingScreen1Fragment extends BaseBottomSheetFragment {

    public static OnboardingScreen1Fragment newInstance(Bundle bundle) {
        OnboardingScreen1Fragment fragment = new OnboardingScreen1Fragment();
        // The bundle is stored as the fragment's arguments as given, null included.
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is not attached to the container here; the fragment manager attaches the
        // returned view.
        return inflater.inflate(R.layout.fragment_onboarding_screen_1, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

}
