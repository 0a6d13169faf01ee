/*
 * Holds either a platform Fragment or an AndroidX Fragment so callers can use one type for both.
 * Each constructor sets exactly one field and rejects null through Validate.notNull; getActivity
 * and startActivityForResult use the AndroidX fragment when present and otherwise the platform
 * one. The getter for the kind not wrapped returns null.
 */
package app.share;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;

import com.facebook.internal.Validate;

public class FragmentWrapper {

    private Fragment nativeFragment;
    private androidx.fragment.app.Fragment supportFragment;

    public FragmentWrapper(Fragment fragment) {
        Validate.notNull(fragment, "fragment");

        this.nativeFragment = fragment;
    }

    public FragmentWrapper(androidx.fragment.app.Fragment fragment) {
        Validate.notNull(fragment, "fragment");

        this.supportFragment = fragment;
    }

    public  final Activity getActivity() {
        return supportFragment != null ? this.supportFragment.getActivity() : this.nativeFragment.getActivity();
    }

    public Fragment getNativeFragment() {
        return this.nativeFragment;
    }

    public androidx.fragment.app.Fragment getSupportFragment() {
        return this.supportFragment;
    }

    public void startActivityForResult(Intent intent, int requestCode) {
        if (this.supportFragment != null) {
            this.supportFragment.startActivityForResult(intent, requestCode);
        } else {
            this.nativeFragment.startActivityForResult(intent, requestCode);
        }
    }
}
