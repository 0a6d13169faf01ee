package auth.internal;

import com.google.firebase.auth.FirebaseAuth;

import com.google.firebase.FirebaseApp;

/**
 * {@link FirebaseAuth} subclass with a public constructor.
 */
public final class FirebaseAuthImpl extends FirebaseAuth {

    /**
     * Adds no state; it only forwards the app to the superclass constructor.
     */
    public FirebaseAuthImpl(FirebaseApp firebaseApp) {
        super(firebaseApp);
    }
}
