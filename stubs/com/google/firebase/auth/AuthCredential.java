/*
 * Stand-in for Firebase Auth's AuthCredential (firebase-auth isn't served): what
 * FirebaseAuth.signInWithCredential takes.
 */
package com.google.firebase.auth;

public abstract class AuthCredential {

    AuthCredential() {
    }
}
