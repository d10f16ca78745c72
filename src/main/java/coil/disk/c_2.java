package coil.disk;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A guard one thread at a time may own (app.wrap.ResourceHandle claims and releases it): d holds
 * the owning thread or null; e wakes the threads waiting on the guard after a release.
 */
public final class c_2 {
    public final AtomicReference<Thread> d = new AtomicReference<>();

    public void e() {
        synchronized (this) {
            notifyAll();
        }
    }
}
