/*
 * Stand-in for Firebase Auth's PhoneAuthProvider (firebase-auth isn't served, and no SMS can be
 * sent): verifyPhoneNumber has the stand-in FirebaseAuth issue a verification id for the number and
 * reports it through onCodeSent on the main thread. Nothing more follows, as on a device where the
 * code isn't read automatically: the user enters the code, and getCredential(id, code) builds the
 * credential to sign in with.
 */
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.FirebaseException;

public class PhoneAuthProvider {

    public static void verifyPhoneNumber(PhoneAuthOptions options) {
        String verificationId = options.auth.issueVerificationId(options.phoneNumber);
        new Handler(Looper.getMainLooper()).post(
                () -> options.callbacks.onCodeSent(verificationId, new ForceResendingToken()));
    }

    public static PhoneAuthCredential getCredential(String verificationId, String smsCode) {
        return new PhoneAuthCredential(verificationId, smsCode);
    }

    public abstract static class OnVerificationStateChangedCallbacks {

        public abstract void onVerificationCompleted(PhoneAuthCredential credential);

        public abstract void onVerificationFailed(FirebaseException e);

        public void onCodeSent(String verificationId, ForceResendingToken token) {
        }
    }

    public static class ForceResendingToken {

        ForceResendingToken() {
        }
    }
}
