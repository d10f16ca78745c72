package db;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Hands out the transaction ids of IGT transfers, cash-outs and activations: increasing, never
 * repeated within a run, and seeded from the clock (seconds) so a restarted app does not reuse
 * the ids of its last run. Ids stay within 32 bits unsigned, wrapping to 1.
 */
public final class TransactionIdGenerator {
    private static final long MAX_ID = 0xffffffffL;

    private final AtomicLong last;

    public TransactionIdGenerator() {
        this(System.currentTimeMillis() / 1000L);
    }

    public TransactionIdGenerator(long seed) {
        last = new AtomicLong(seed & MAX_ID);
    }

    public long getNextTransactionId() {
        return last.updateAndGet(id -> id >= MAX_ID ? 1L : id + 1L);
    }
}
