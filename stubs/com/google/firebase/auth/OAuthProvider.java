/*
 * Stand-in for Firebase Auth's OAuthProvider (firebase-auth isn't served): an OAuth provider such
 * as "twitter.com".
 */
package com.google.firebase.auth;

public class OAuthProvider extends FederatedAuthProvider {

    private final String providerId;

    private OAuthProvider(String providerId) {
        this.providerId = providerId;
    }

    public static Builder newBuilder(String providerId) {
        return new Builder(providerId);
    }

    @Override
    public String getProviderId() {
        return providerId;
    }

    public static class Builder {

        private final String providerId;

        private Builder(String providerId) {
            this.providerId = providerId;
        }

        /** Custom parameters shape the provider's sign-in page, which the stand-in doesn't show. */
        public Builder addCustomParameter(String key, String value) {
            return this;
        }

        public OAuthProvider build() {
            return new OAuthProvider(providerId);
        }
    }
}
