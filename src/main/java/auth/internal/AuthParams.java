/*
 * Read-only holder for a verification id and an SMS code, exposed through getters; hasCredentials
 * is true only when both the verification id and the SMS code are non-null.
 */
package auth.internal;

public final class AuthParams extends com.google.firebase.auth.o_2 {

    private String verificationId;

    private String smsCode;

    private boolean verified;

    private boolean autoRetrieved = false;

    public final String getVerificationId() {
        return verificationId;
    }

    public final String getSmsCode() {
        return smsCode;
    }

    public final boolean isVerified() {
        return autoRetrieved;
    }

    public final boolean hasCredentials() {
        return verificationId != null && smsCode != null;
    }

    public final boolean isAutoRetrieved() {
        return verified;
    }
}
