package app.base;

import androidx.fragment.app.FragmentManager;

import app.util.UiUtils;
import request.RequestCodes;

/**
 * 1. Base Activity provides the common functionality off the common activities in the application
 */

public abstract  class BaseBackAwareActivity extends BaseActivity {

    /**
     * A subclass must assign this. While it is null, back presses with fragments do nothing.
     */
    public FragmentManager fragmentManager;


    /**
     * Overrides without calling super, so BaseActivity's error logging is skipped.
     */
    @Override
    public void onError(int requestCode, Object o) {
        /**
         *Fragment Communication for Error Handling at application level
         */
        UiUtils.dismissLoader();
        handleError(o);
    }

    private void handleError(Object serverResponse) {

    }

    @Override
    public void onSuccess(int requestCode, Object o) {
        /*
         * Fragment communication for actions to be performed on server response at application level
         * */
        super.onSuccess(requestCode,o);
        UiUtils.dismissLoader();
    }

    /**
     * Unlike BaseActivity.handleBackPress, this never closes the activity when one entry or none
     * remains.
     */
    public void handleBackPressWithFragments(){
        if(fragmentManager!=null && fragmentManager.getBackStackEntryCount()>1){
            fragmentManager.popBackStack();
        }
    }

    @Override
    public void onFailure(int i, String s) {
        UiUtils.dismissLoader();
    }

    public int resolveResourceId(String key) {
        return RequestCodes.getRequestCode(key);
    }

}
