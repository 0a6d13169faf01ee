package app.listener;

import android.os.Bundle;

/** The host that opens a screen by its code, with its arguments (BaseActivity.createFragment codes). */
public interface FragmentListener {

    void openFragment(int requestCode, Bundle extras, boolean flag);
}
