/*
 * Completes the pending callback with the auth result on success. It then unregisters the receiver
 * and clears the pending flag, so that another sign-in or verification flow can begin.
 */
package auth.internal;

import android.content.Context;

import tasks.ResultSource;
import tasks.SuccessListener;

final class SignInSuccessListener implements SuccessListener<com.google.firebase.auth.d_2> {

    /** Registered callback. */
    final ResultSource<com.google.firebase.auth.d_2> callback;

    /** Android {@link Context}. */
    final Context context;

    SignInSuccessListener(AuthReceiverManager manager,
                          ResultSource<com.google.firebase.auth.d_2> callback, Context context) {
        this.callback = callback;
        this.context = context;
    }

    @Override
    public final void onSuccess(com.google.firebase.auth.d_2 authResult) {
        // The result is delivered first; unregistering afterwards frees the manager for the next
        // flow.
        callback.setResult(authResult);
        AuthReceiverManager.unregisterReceiver(context);
    }
}
