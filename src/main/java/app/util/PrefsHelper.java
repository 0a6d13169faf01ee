/*
 * Static wrapper over one private SharedPreferences file named "NewsBytes". init has to run first,
 * since every method uses the static prefs field, which is null until then. Writes use apply, so
 * they are saved asynchronously, and missing keys read as 0, an empty string or false.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsHelper {
	
	private static SharedPreferences prefs;
	
	public static void init(Context context) {
		prefs = context.getSharedPreferences("NewsBytes", 0);
	}
	
	public static void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
	}
	
	public static void putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();

	}
	
	public static void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();

	}
	public static void remove(String key) {
        prefs.edit().remove(key).apply();
	}
	
	public static int getInt(String key) {
		return prefs.getInt(key, 0);
	}
	
	public static String getString(String key) {
		return prefs.getString(key, "");
	}
	
	public static boolean getBoolean(String key) {
		return prefs.getBoolean(key, false);
	}

	public static boolean contains(String key) {
		return prefs.contains(key);
	}
	
}
