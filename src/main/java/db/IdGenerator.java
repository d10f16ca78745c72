package db;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Hands out increasing ids (1, 2, 3...), safely across threads: boxes without a name get "BOX" plus
 * the next one, scenes their instance id.
 */
public final class IdGenerator extends AtomicInteger {
    public int next() {
        return incrementAndGet();
    }
}
