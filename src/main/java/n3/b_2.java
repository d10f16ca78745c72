package n3;

import com.calreren.sdk.android.ShutdownAwareThreads;

/**
 * A shutdown hook thread. Kind 1 marks a ShutdownAwareThreads as shut down when the runtime
 * exits, so work started afterwards can tell.
 */
public final class b_2 extends Thread {
    public final Object owner;
    public final int kind;

    public b_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (this.kind == 1) {
            ((ShutdownAwareThreads) this.owner).shutdown = true;
        }
    }
}
