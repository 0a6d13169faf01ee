package callback;

/**
 * What ApiClient reports for a request, with the request code of its endpoint: the parsed body,
 * the error body (a BaseResponse, or null when it can't be read), or a failure message.
 */
public interface AuthCallback<T> {

    void onSuccess(int requestCode, T response);

    void onError(int requestCode, Object errorResponse);

    void onFailure(int requestCode, String message);
}
