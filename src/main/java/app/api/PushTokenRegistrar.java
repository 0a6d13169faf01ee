/*
 * Turns api's params into a form body and sends it to api.url with api.method through OkHttp's
 * enqueue. execute returns at once, and the outcome of the request only reaches the log.
 */
package app.api;

import android.util.Log;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Registers a device's push token with the backend: api holds the request (registerGcm), and
 * execute sends it off the main thread.
 */
public class PushTokenRegistrar {

    private static final String TAG = "PushTokenRegistrar";

    public ApiRequest api = new ApiRequest();

    public void execute() {
        FormBody.Builder form = new FormBody.Builder();
        // Each entry is cast to a raw Map.Entry, and its key and value go through String.valueOf.
        // A null key or value is therefore sent as the text "null".
        for (Object entry : api.params.entrySet()) {
            Map.Entry<?, ?> param = (Map.Entry<?, ?>) entry;
            form.add(String.valueOf(param.getKey()), String.valueOf(param.getValue()));
        }
        Request request = new Request.Builder().url(api.url).method(api.method, form.build()).build();
        new OkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, "push token not registered: " + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) {
                Log.i(TAG, "push token registered: " + response.code());
                // The body is never read, so closing the response is what releases its connection.
                response.close();
            }
        });
    }
}
