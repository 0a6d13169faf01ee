package request;

/**
 * The backend's address, and one request code per endpoint name (the name in APIInterface's
 * annotations), so that a response is matched to the call that asked for it.
 */
public class RequestCodes {

    /** The setting that points the app at its backend. */
    public static final String BASE_URL_SETTING = "newsbytes.base_url";

    private static String baseUrl;

    public static void init() {
        baseUrl = System.getProperty(BASE_URL_SETTING, "https://api.example/v2/");
    }

    public static String getBaseUrl() {
        return baseUrl;
    }

    public static int getRequestCode(String endpoint) {
        return endpoint.hashCode();
    }
}
