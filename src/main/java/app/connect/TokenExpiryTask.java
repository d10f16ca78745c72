/*
 * Runs on the timer set by scheduleTokenRefresh. Once the expiry has passed, it cancels the
 * session's token timer. Before that, each run asks the session's TokenClient, which is made on
 * first need, to refresh using the claim value cid, the session's tokenKey and the token.
 */
package app.connect;

import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

public final class TokenExpiryTask extends TimerTask {
    public final SessionController session;
    public final Date expiry;
    public final String cid;
    public final String token;

    public TokenExpiryTask(SessionController session, Date expiry, String cid, String token) {
        this.session = session;
        this.expiry = expiry;
        this.cid = cid;
        this.token = token;
    }

    @Override
    public final void run() {
        if (new Date().getTime() > this.expiry.getTime()) {
            if(this.session.tokenTimer != null) {
                this.session.tokenTimer.cancel();
                this.session.tokenTimer = null;
            }
        } else {
            String cid = this.cid;
            if(this.session.tokenClient == null) {
                this.session.tokenClient = new auth.TokenClient(this.session);
            }

            try {
                SessionController session = this.session;
                // A task without a token uses the session's current one. Failures are dropped, and
                // the next run tries again.
                session.tokenClient.refresh(cid, this.session.tokenKey, this.token != null ? this.token : session.token);
            } catch (Exception e) {}
        }

    }
}
