/*
 * Stand-in for Firebase Auth's FederatedAuthProvider (firebase-auth isn't served): a provider that
 * FirebaseAuth.startActivityForSignInWithProvider signs in with.
 */
package com.google.firebase.auth;

public abstract class FederatedAuthProvider {

    public abstract String getProviderId();
}
