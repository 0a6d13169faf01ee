/*
 * Declares a class whose constructor takes an Activity and keeps no state.
 */
package app.util;

import android.app.Activity;

public class ActivityHost {

	public ActivityHost(Activity activity) {
	}

}
