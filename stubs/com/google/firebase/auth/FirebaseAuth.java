/*
 * Stand-in for Firebase Auth's FirebaseAuth (firebase-auth isn't served by the Maven registry, and
 * its sign-in service can't be had): a plain sign-in service. Phone numbers are "verified" by
 * issuing a verification id (see PhoneAuthProvider); a credential built from an id it issued signs
 * in a user with that phone number, any other credential fails. Provider sign-in (e.g. Twitter)
 * completes at once with a user of that provider. Results are gms Tasks, as in the real SDK.
 */
package com.google.firebase.auth;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseException;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class FirebaseAuth {

    private static final FirebaseAuth instance = new FirebaseAuth();
    /** Verification id → the phone number it was issued for. */
    private final Map<String, String> verifications = new HashMap<>();

    FirebaseAuth() {
    }

    /** An instance for the given app, as the app's FirebaseAuthImpl asks for. */
    public FirebaseAuth(FirebaseApp app) {
    }

    public static FirebaseAuth getInstance() {
        return instance;
    }

    /** A provider sign-in started by an earlier activity that is still pending: never here. */
    public Task<AuthResult> getPendingAuthResult() {
        return null;
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        String phoneNumber = null;
        if (credential instanceof PhoneAuthCredential) {
            phoneNumber = verifications.get(((PhoneAuthCredential) credential).verificationId);
        }
        if (phoneNumber == null) {
            return Tasks.forException(new FirebaseException(
                    "The verification ID used to create the phone auth credential is invalid."));
        }
        return signedIn(new FirebaseUser(uid("phone:" + phoneNumber), null, null, null, phoneNumber));
    }

    public Task<AuthResult> startActivityForSignInWithProvider(Activity activity,
            FederatedAuthProvider provider) {
        String providerId = provider.getProviderId();
        return signedIn(new FirebaseUser(uid(providerId), null, providerId + " user", null, null));
    }

    String issueVerificationId(String phoneNumber) {
        String verificationId = UUID.randomUUID().toString();
        verifications.put(verificationId, phoneNumber);
        return verificationId;
    }

    /** The same account gets the same uid every time, as with the real service. */
    private static String uid(String account) {
        return UUID.nameUUIDFromBytes(account.getBytes()).toString().replace("-", "").substring(0, 28);
    }

    private static Task<AuthResult> signedIn(FirebaseUser user) {
        return Tasks.forResult(() -> user);
    }
}
