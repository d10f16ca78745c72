package com.auth0.standin;

import java.util.Date;
import java.util.UUID;

/**
 * Stand-in for the Auth0 sign-in SDK (com.auth0.android:auth0 is not served here): a login always
 * succeeds and grants the scopes asked for, with fresh random tokens valid for an hour.
 * JGOAndroidAuth0Extension calls {@link #login}.
 */
public final class Auth0Login {
    private Auth0Login() {
    }

    /** Tokens and granted scope of one login. */
    public static final class Credentials {
        public final String idToken;
        public final String accessToken;
        public final String refreshToken;
        public final String scope;
        public final Date expiresAt;

        public Credentials(String idToken, String accessToken, String refreshToken, String scope, Date expiresAt) {
            this.idToken = idToken;
            this.accessToken = accessToken;
            this.refreshToken = refreshToken;
            this.scope = scope;
            this.expiresAt = expiresAt;
        }
    }

    /** Signs in asking for the space-separated scopes. */
    public static Credentials login(String scope) {
        return new Credentials(UUID.randomUUID().toString(), UUID.randomUUID().toString(),
                UUID.randomUUID().toString(), scope, new Date(System.currentTimeMillis() + 3_600_000L));
    }
}
