package com.calreren.sdk.integration.oasis;

/**
 * States holding a paired session. StateCollector reads the session through getSession.
 */
public interface SessionState extends ConnectionState {
    PairingResult getSession();
}
