package com.calreren.sdk.integration.igt;

/**
 * The transfer state of one IGT connection, published per slot in the igt transfer variables as
 * status (idle, in_progress, error, complete); TransferError adds a message, TransferAmount the
 * amount moved (atomic units, cents).
 */
public abstract class JGOIGTTransferStatus {
    public final String status;

    protected JGOIGTTransferStatus(String status) {
        this.status = status;
    }

    public final String getStatus() {
        return status;
    }

    @Override
    public String toString() {
        return status;
    }
}
