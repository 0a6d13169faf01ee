/*
 * Stand-in for Firebase Auth's PhoneAuthCredential (firebase-auth isn't served): a verification id
 * and the SMS code entered for it.
 */
package com.google.firebase.auth;

public class PhoneAuthCredential extends AuthCredential {

    final String verificationId;
    private final String smsCode;

    PhoneAuthCredential(String verificationId, String smsCode) {
        this.verificationId = verificationId;
        this.smsCode = smsCode;
    }

    public String getSmsCode() {
        return smsCode;
    }
}
