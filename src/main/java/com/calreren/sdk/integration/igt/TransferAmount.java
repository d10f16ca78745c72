/*
 * Completed-transfer status carrying the moved amount. IGTConnectionCallback.onTransferStatus
 * builds it and passes null when the reported amount is negative.
 */
package com.calreren.sdk.integration.igt;

import java.util.Objects;

/** The last transfer completed and moved amount (atomic units, cents; null when not told). */
public final class TransferAmount extends JGOIGTTransferStatus {
    public final Long amount;

    public TransferAmount(Long amount) {
        super("complete");
        this.amount = amount;
    }

    public Long getAmount() {
        return amount;
    }

    @Override
    public boolean equals(Object o) {
        // Only the amount is compared, because the inherited status is always complete here; two
        // null amounts are equal.
        return o instanceof TransferAmount && Objects.equals(amount, ((TransferAmount) o).amount);
    }

    @Override
    public int hashCode() {
        // A null amount hashes to 0, which matches equals.
        return Objects.hashCode(amount);
    }

    @Override
    public String toString() {
        return "TransferAmount(amount=" + amount + ")";
    }
}
