/*
 * Runs one auth flow at a time through a single process-wide instance. startSignIn or
 * startVerification registers a local broadcast receiver for the auth intent action and sets the
 * pending flag, and each refuses to start while a flow is pending. The static helpers turn a
 * received intent into a credential and pass it to FirebaseAuth or a user, attaching listeners
 * that complete the callback. Those listeners then call unregisterReceiver, which clears the flag
 * and drops the receiver so a new flow can start.
 */
package auth.internal;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.google.android.gms.internal.firebase_auth_api.co;
import com.google.firebase.auth.FirebaseAuth;

import broadcast.LocalBroadcaster;
import safeparcel.IntentParcels;
import tasks.ResultSource;

/**
 * Keeps track of the local broadcast receiver that waits for the auth intent, and completes the
 * pending result with the credential carried by that intent.
 */
public final class AuthReceiverManager {

    /** {@link AuthReceiverManager} instance. */
    private static AuthReceiverManager instance;

    /** Currently registered {@link BroadcastReceiver}. */
    private BroadcastReceiver receiver;

    /** {@code true} if the authentication process is pending, {@code false} otherwise. */
    private boolean pending = false;

    /**
     * Creates the shared instance on the first call; later calls return the same object, so the
     * pending flag and the receiver are shared by all callers.
     */
    public static AuthReceiverManager getInstance() {
        if (instance == null) {
            instance = new AuthReceiverManager();
        }
        return instance;
    }

    private AuthReceiverManager() {
    }

    /**
     * Signs in through FirebaseAuth with the credential built from the intent; the attached
     * listeners deliver the result or exception to callback and release the receiver.
     */
    static void signInWithIntent(AuthReceiverManager manager, Intent intent,
                                 ResultSource<com.google.firebase.auth.d_2> callback,
                                 FirebaseAuth auth, Context context) {
        auth.i(credentialFromIntent(intent))
                .addSuccessListener(new AuthSuccessListener(manager, callback, context))
                .addFailureListener(new AuthFailureListener(manager, callback, context));
    }

    /**
     * Same flow as signInWithIntent, but the credential goes through the given user's Y call and
     * the outcome reaches callback through the attached listeners.
     */
    static void signInUserWithIntent(AuthReceiverManager manager, Intent intent,
                                     ResultSource<com.google.firebase.auth.d_2> callback,
                                     com.google.firebase.auth.s_2 user, Context context) {
        user.Y(credentialFromIntent(intent))
                .addSuccessListener(new SignInSuccessListener(manager, callback, context))
                .addFailureListener(new UserFailureListener(manager, callback, context));
    }

    /**
     * Links the credential to the user through a0; on either outcome the listeners complete
     * callback and then unregister the receiver.
     */
    static void linkUserWithIntent(AuthReceiverManager manager, Intent intent,
                                   ResultSource<com.google.firebase.auth.d_2> callback,
                                   com.google.firebase.auth.s_2 user, Context context) {
        user.a0(credentialFromIntent(intent))
                .addSuccessListener(new LinkSuccessListener(manager, callback, context))
                .addFailureListener(new SignInFailureListener(manager, callback, context));
    }

    /**
     * Works on the static instance, so getInstance must have run before this is called. It clears
     * pending first, so a later start call succeeds even when no receiver was registered.
     */
    static void unregisterReceiver(Context context) {
        final AuthReceiverManager manager = instance;
        manager.pending = false;
        if (manager.receiver != null) {
            LocalBroadcaster.getInstance(context).unregisterReceiver(instance.receiver);
        }
        instance.receiver = null;
    }

    /**
     * Stores the receiver before registering it so that unregisterReceiver can find and remove it
     * later; the filter matches only the auth intent action.
     */
    private final void registerReceiver(final Activity activity, BroadcastReceiver receiver) {
        this.receiver = receiver;
        final LocalBroadcaster localBroadcastManager =
                LocalBroadcaster.getInstance(activity);
        localBroadcastManager.registerReceiver(receiver,
                new IntentFilter("com.google.firebase.auth.ACTION_RECEIVE_FIREBASE_AUTH_INTENT"));
    }

    /**
     * Reads the verify-assertion request parcel from the intent extra and applies S(true) to it
     * before w0_2.R turns it into a credential.
     */
    static final com.google.firebase.auth.c_2 credentialFromIntent(Intent intent) {
        com.google.android.gms.common.internal.k_2.k(intent);
        co verifyAssertionRequest = IntentParcels.readExtra(intent,
                "com.google.firebase.auth.internal.VERIFY_ASSERTION_REQUEST",
                co.CREATOR);
        verifyAssertionRequest.S(true);
        return com.google.firebase.auth.w0_2.R(verifyAssertionRequest);
    }

    public final boolean startSignIn(final Activity activity,
                                     final ResultSource<com.google.firebase.auth.d_2> callback,
                                     final FirebaseAuth auth,
                                     final com.google.firebase.auth.s_2 signInUser) {
        // A second call while a flow is pending returns false and leaves the existing receiver in
        // place.
        if (pending) {
            return false;
        }
        final BroadcastReceiver receiver =
                new AuthResultReceiver(this, activity,
                        callback, auth, signInUser);
        registerReceiver(activity, receiver);
        // Set only after registration succeeds; only unregisterReceiver clears it.
        pending = true;
        return true;
    }

    public final boolean startVerification(final Activity activity, final ResultSource<String> callback) {
        if (pending) {
            return false;
        }
        final BroadcastReceiver receiver = new VerificationReceiver(this,
                activity, callback);
        registerReceiver(activity, receiver);
        pending = true;
        return true;
    }
}
