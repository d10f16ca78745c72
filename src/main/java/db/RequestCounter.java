package db;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * The number of requests in flight (JGOHttp): count() adds one, decrement() takes one off; each
 * returns the new number.
 */
public final class RequestCounter extends AtomicInteger {
    public int count() {
        return incrementAndGet();
    }

    public int decrement() {
        return decrementAndGet();
    }
}
