package auth;

/*
 * STAND-IN for the cardless-connect SDK's token client (vendor sign-in service, not in the
 * project): the service that refreshes a session's JWT is the vendor's and its address and
 * protocol are unknown, so a refresh fails; TokenExpiryTask ignores the failure and the session
 * keeps its token until it expires.
 */

import app.connect.SessionController;

import java.io.IOException;

/** Refreshes the JWT of a cardless-connect session (see TokenExpiryTask). */
public final class TokenClient {
    public final SessionController session;

    public TokenClient(SessionController session) {
        this.session = session;
    }

    /** Asks the token service for a new token for client id cid. */
    public void refresh(String cid, String tokenKey, String token) throws IOException {
        throw new IOException("cardless-connect stand-in: no token service for client " + cid);
    }
}
