/*
 * Handles a successful link: it hands the auth result to the callback, then unregisters the
 * receiver so another flow can start.
 */
package auth.internal;

import android.content.Context;

import tasks.ResultSource;
import tasks.SuccessListener;

final class LinkSuccessListener implements SuccessListener<com.google.firebase.auth.d_2> {

    /** Registered callback. */
    final ResultSource<com.google.firebase.auth.d_2> callback;

    /** Android {@link Context}. */
    final Context context;

    LinkSuccessListener(AuthReceiverManager manager,
                        ResultSource<com.google.firebase.auth.d_2> callback, Context context) {
        this.callback = callback;
        this.context = context;
    }

    @Override
    public final void onSuccess(com.google.firebase.auth.d_2 authResult) {
        // The result is set before unregistering, so the callback is already complete when the
        // shared state is reset.
        callback.setResult(authResult);
        AuthReceiverManager.unregisterReceiver(context);
    }
}
