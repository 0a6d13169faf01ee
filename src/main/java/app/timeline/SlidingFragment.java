/*
 * A fragment with no behavior of its own: newInstance stores the given Bundle as its arguments,
 * and onCreateView inflates the sliding layout. Any error handling comes from
 * ErrorHandlingFragment.
 */
package app.timeline;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldavex.newsbytes.R;

import app.util.ErrorHandlingFragment;

public class SlidingFragment extends ErrorHandlingFragment {

    public SlidingFragment() {
        // Required empty public constructor
    }

    public static SlidingFragment newInstance(Bundle data) {
        SlidingFragment fragment = new SlidingFragment();
        fragment.setArguments(data);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_sliding, container, false);
    }
}
