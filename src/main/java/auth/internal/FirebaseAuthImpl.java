package auth.internal;

import com.google.firebase.auth.FirebaseAuth;

import app.NamedApp;

/**
 * {@link FirebaseAuth} subclass with a public constructor.
 */
public final class FirebaseAuthImpl extends FirebaseAuth {

    /**
     * Adds no state; it only forwards the app to the superclass constructor.
     */
    public FirebaseAuthImpl(NamedApp firebaseApp) {
        super(firebaseApp);
    }
}
