/*
 * Fails the pending callback with the task's exception, then unregisters the receiver, which
 * clears the pending flag so a new auth flow can start.
 */
package auth.internal;

import android.content.Context;

import tasks.FailureListener;
import tasks.ResultSource;

final class SignInFailureListener implements FailureListener {

    /** Registered callback. */
    final ResultSource<com.google.firebase.auth.d_2> callback;

    /** Android {@link Context}. */
    final Context context;

    SignInFailureListener(AuthReceiverManager manager,
                          ResultSource<com.google.firebase.auth.d_2> callback, Context context) {
        this.callback = callback;
        this.context = context;
    }

    @Override
    public final void onFailure(Exception e) {
        // The exception reaches the callback before the shared manager state is reset.
        callback.setException(e);
        AuthReceiverManager.unregisterReceiver(context);
    }
}
