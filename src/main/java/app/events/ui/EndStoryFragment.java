/*
 * Shows the closing screen at the end of a story run. Once the view exists, the "show_end_story"
 * preference is set to true; tapping the go-home button sets it back to false and forwards result
 * code 100000 with no data through the base class's forwardFragmentResult. The inflated view is
 * kept in rootView, so later onCreateView calls return that same view instead of inflating again.
 */
package app.events.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.util.ErrorHandlingFragment;
import app.util.PrefsHelper;

import com.seldavex.newsbytes.R;

/**
 * Fragment that shows the end the story detail screen.
 */

public class EndStoryFragment extends ErrorHandlingFragment implements View.OnClickListener {

    private View rootView;
    private TextView goHomeButton;

    private void initViews(View rootView) {
        // Runs on every onViewCreated, so the flag is true again whenever the screen is rebuilt.
        PrefsHelper.putBoolean("show_end_story", true);
        goHomeButton = rootView.findViewById(R.id.btn_go_home);
        goHomeButton.setOnClickListener(EndStoryFragment.this::onClick);
    }

    public static EndStoryFragment newInstance(Bundle data) {
        EndStoryFragment f = new EndStoryFragment();
        f.setArguments(data);
        return f;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null)
            rootView = inflater.inflate(R.layout.item_saved_bookmark_end, null);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_go_home:
                PrefsHelper.putBoolean("show_end_story", false);
                forwardFragmentResult(100000, null, false);
                break;
        }
    }
}
