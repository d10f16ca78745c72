/*
 * The failed-transfer status: it passes the "error" tag to JGOIGTTransferStatus and carries the
 * reason text.
 */
package com.calreren.sdk.integration.igt;

import java.util.Objects;

/** The last transfer failed; message says why (published in the transfer error variable). */
public final class TransferError extends JGOIGTTransferStatus {
    public final String message;

    public TransferError(String message) {
        super("error");
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public boolean equals(Object o) {
        // Equality and the hash rest only on message, so two errors with the same text, or both
        // null, are equal.
        return o instanceof TransferError && Objects.equals(message, ((TransferError) o).message);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(message);
    }

    @Override
    public String toString() {
        return "TransferError(message=" + message + ")";
    }
}
