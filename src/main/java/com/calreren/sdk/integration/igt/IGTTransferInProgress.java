package com.calreren.sdk.integration.igt;

/** A transfer was sent and its result has not arrived yet; a second transfer is refused. */
public final class IGTTransferInProgress extends JGOIGTTransferStatus {
    public static final IGTTransferInProgress INSTANCE = new IGTTransferInProgress();

    private IGTTransferInProgress() {
        super("in_progress");
    }
}
