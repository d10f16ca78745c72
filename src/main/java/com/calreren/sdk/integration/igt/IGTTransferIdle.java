package com.calreren.sdk.integration.igt;

/** No transfer running on the connection. */
public final class IGTTransferIdle extends JGOIGTTransferStatus {
    public static final IGTTransferIdle INSTANCE = new IGTTransferIdle();

    private IGTTransferIdle() {
        super("idle");
    }
}
