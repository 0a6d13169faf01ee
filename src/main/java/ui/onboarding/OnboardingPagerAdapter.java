/*
 * Supplies the onboarding pager with page fragments from a list given by the caller, while the
 * page count and page titles come from a separate titles list. getItem indexes the fragments list
 * directly, so that list must hold at least as many entries as titles does.
 */
package ui.onboarding;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class OnboardingPagerAdapter extends FragmentPagerAdapter {

    private final List<String> titles;

    private List<Fragment> fragments;

    public OnboardingPagerAdapter(FragmentManager fm, Context context, ArrayList<Fragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Out-of-range positions get an empty title instead of an exception.
        return position >= 0 && position < titles.size() ? titles.get(position) : "";
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

}
