package app.util;

import android.util.Log;

/** Class to log data to logcat only if the enabled flag is true*/
public class DebugLog {

	/**
	 * enabled is private and has no setter, so nothing is logged unless this initial value
	 * changes.
	 */
	private static boolean enabled = false;

	public static void logInfo(final String tag, final String text) {
		if (isEnabled()) {
			Log.i(tag, text);
		}
	}

	public static void logError(final String tag, final String text) {
		if (isEnabled()) {
			Log.e(tag, text);
		}
	}

	public static boolean isEnabled() {
		return enabled;
	}

	public static void logVerbose(final String tag, final String text) {
		// Verbose messages go out at info level.
		if (isEnabled()) {
			Log.i(tag, text);
		}
	}

}
