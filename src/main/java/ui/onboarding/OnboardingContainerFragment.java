/*
 * Runs a three-page onboarding flow in a bottom sheet. A non-swipeable pager shows child pages,
 * while shared title, description, page number and progress views change as each page is selected.
 * The Next button advances the pager and, on the last page, records the "o_nboarding_seen"
 * preference and opens SplashScreenActivity with this fragment's arguments; Skip does the same at
 * once. The page count comes from the titles list, which the adapter also uses, so the fragments
 * and titles lists must match in length.
 */
package ui.onboarding;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.base.BaseActivity;
import app.base.BaseBottomSheetFragment;
import app.util.PrefsHelper;
import app.widget.ProgressAnimation;

import com.seldavex.newsbytes.R;
import com.seldavex.newsbytes.customviews.NonSwipeableViewPager;
import com.seldavex.newsbytes.ui.SplashScreenActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class OnboardingContainerFragment extends BaseBottomSheetFragment implements View.OnClickListener {

    private NonSwipeableViewPager viewPager;
    private OnboardingPagerAdapter pagerAdapter;

    private ArrayList<Fragment> fragments;

    private Button nextButton;

    /**
     * Read from preferences when the view is created; true means onboarding was finished before.
     */
    private boolean onboardingSeen;
    /**
     * Decides whether Next finishes the flow; it starts equal to onboardingSeen and is then set
     * from the page position.
     */
    private boolean isLastPage;
    private TextView skipButton;
    private TextView screenNumberView;

    /**
     * Last progress percentage shown, used as the starting value of the next animation.
     */
    private int progress;

    /**
     * One-based number of the selected page, set on each page change.
     */
    private int currentPage;

    private ProgressBar progressBar;

    /**
     * The three empty titles set the page count to three; both the adapter and the progress maths
     * read this size.
     */
    private final List<String> titles = new ArrayList<>(Arrays.asList("", "", ""));
    private TextView titleView;
    private TextView descView;

    public static OnboardingContainerFragment newInstance(Bundle bundle) {
        OnboardingContainerFragment fragment = new OnboardingContainerFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_onboarding_screens_container, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
    }

    private void initViews(View view) {
        viewPager = view.findViewById(R.id.vp_fragment_container);
        RelativeLayout buttonContainer = view.findViewById(R.id.rl_btn_container);
        nextButton = view.findViewById(R.id.btn_next);
        skipButton = view.findViewById(R.id.tv_skip_now);
        screenNumberView = view.findViewById(R.id.tv_screen_number);
        progressBar = view.findViewById(R.id.pb_progress_bar_onboarding);
        titleView = view.findViewById(R.id.tv_screen_title);
        descView = view.findViewById(R.id.tv_screen_desc);
        // A returning user sees Finish from the start, and it finishes onboarding. onPageSelected
        // then resets the label page by page.
        onboardingSeen = PrefsHelper.getBoolean("o_nboarding_seen");
        isLastPage = onboardingSeen;
        nextButton.setText(onboardingSeen ? "Finish" : "Next");
        nextButton.setOnClickListener(this);
        skipButton.setOnClickListener(this);


        // createFragments builds the pages here, which needs the fragment to be added to its
        // activity.
        pagerAdapter = new OnboardingPagerAdapter(getChildFragmentManager(), requireActivity(), createFragments(), titles);
        viewPager.setAdapter(pagerAdapter);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, requireActivity().getResources().getDimension(R.dimen._17ssp));
        descView.setTextSize(TypedValue.COMPLEX_UNIT_PX, requireActivity().getResources().getDimension(R.dimen._10ssp));
        skipButton.setText(requireActivity().getResources().getString(R.string.str_skip_now));
        titleView.setText(getResources().getString(R.string.str_screen_1_title));
        descView.setText(getResources().getString(R.string.str_screen_1_desc));

        // With three titles, 100 / 3 gives 33 by integer division, and the animation runs from 33
        // to 33, so the bar shows the first page's share without moving.
        progress = 100 / titles.size();
        final Animation anim = new ProgressAnimation(progressBar, progress, progress);
        anim.setDuration(1000);
        progressBar.startAnimation(anim);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The position is compared with fragments.size() - 1, so with three pages position
                // 2 is the last.
                isLastPage = position == fragments.size() - 1;
                currentPage = position + 1;
                nextButton.setText(isLastPage ? "Finish" : "Next");
                // A leading zero is prefixed, so page 2 shows "02"; a tenth page would show "010".
                screenNumberView.setText("0" + currentPage);
                int size = titles.size();
                // Multiplying before dividing keeps precision: page 2 of 3 gives 200 / 3 = 66, and
                // page 3 gives 100.
                int newProgress = 100 * currentPage / size;
                final Animation anim = new ProgressAnimation(progressBar, progress, newProgress);
                anim.setDuration(1000);
                progressBar.startAnimation(anim);
                // Storing the new value makes the next animation start where this one ends.
                progress = newProgress;
                skipButton.setText(requireActivity().getResources().getString(R.string.str_skip_now));
                // Only positions 0 to 2 have texts; any other position keeps the previous title
                // and description.
                switch (position) {
                    case 0:
                        titleView.setText(getResources().getString(R.string.str_screen_1_title));
                        descView.setText(getResources().getString(R.string.str_screen_1_desc));
                        break;
                    case 1:
                        titleView.setText(getResources().getString(R.string.str_screen_2_title));
                        descView.setText(getResources().getString(R.string.str_screen_2_desc));
                        break;
                    case 2:
                        titleView.setText(getResources().getString(R.string.str_screen_3_title));
                        descView.setText(getResources().getString(R.string.str_screen_3_desc));
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private ArrayList<Fragment> createFragments() {
        // Pages are built only once, and later calls reuse the list; if the fragment is not added,
        // the list stays empty.
        if (fragments == null || fragments.size() == 0) {
            fragments = new ArrayList<>();
            if (isAdded()) {
                BaseActivity activity = (BaseActivity) requireActivity();
                // The host activity's createFragment supplies each page for these identifiers; the
                // cast requires the host to be a BaseActivity.
                fragments.add(activity.createFragment(160002, null));
                fragments.add(activity.createFragment(160003, null));
                fragments.add(activity.createFragment(160004, null));
            }
        }
        return fragments;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_next) {
            // On the last page, or for a returning user, the button finishes onboarding.
            if (isLastPage) {
                finishOnboarding();
            }
            // The pager advances after the check, including when finishOnboarding has just run.
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
        } else if (id == R.id.tv_skip_now) {
            finishOnboarding();
        }
    }

    private void finishOnboarding() {
        // Saving the flag makes the next showing start with Finish on the button.
        PrefsHelper.putBoolean("o_nboarding_seen", true);
        Intent intent = new Intent(requireActivity(), SplashScreenActivity.class);
        if (getArguments() != null) {
            // Whatever arguments this sheet received are passed on to the splash screen.
            intent.putExtras(getArguments());
        }
        // The sheet is closed after the intent is built and before the activity starts.
        closeHost();
        startActivity(intent);
    }
}
