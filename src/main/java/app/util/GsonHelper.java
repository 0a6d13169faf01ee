/*
 * Shares one default Gson, built when the class loads, for writing objects as JSON and reading
 * JSON back into a given class or reflective type.
 */
package app.util;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public final class GsonHelper {
	
	private static Gson gson = createGson();
	
	private static Gson createGson() {
		
		Gson gsonBuilder = new Gson();
		
		return gsonBuilder;
	}
	
	public static String toJson(Object object) {
		
		return gson.toJson(object);

	}
	
	public static <T> T fromJsonClass(String json, Class<T> classOfT) {
		return gson.fromJson(json, classOfT);
	}

	// Use when you have generic types
	public static <T> T fromJsonType(String json, Type typeOfT) {
		
		return gson.fromJson(json, typeOfT);
	}
}
