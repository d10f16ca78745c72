/*
 * Runs a batch queue of VariableHolders behind one lock. enqueue adds a holder whose variable name
 * is neither waiting nor in flight, takeBatch moves up to maxBatchSize holders from the waiting
 * list into the in-flight set, and acknowledge removes a finished batch. After each of these
 * changes, publish writes the names of all in-flight and waiting holders into this queue's own
 * Variable, so its observers see the current contents.
 */
package com.calreren.sdk.monitor;

import com.calreren.sdk.android.ReentrantLockWrapper;
import com.calreren.sdk.util.ThreadPool;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

public final class VariableQueue {
    public static final QueueCompanion Companion = new QueueCompanion();
    public final Variable variable;
    /**
     * Defaults to 64. With 100 holders waiting, takeBatch removes 64 from the waiting list and
     * leaves 36; with 10 waiting, it removes all 10.
     */
    public int maxBatchSize;
    public final ArrayList queue;
    public final ReentrantLockWrapper lock;
    /**
     * Holds holders handed out by takeBatch. They keep blocking same-named holders in enqueue
     * until acknowledge removes them.
     */
    public final LinkedHashSet inFlight;

    public VariableQueue(ThreadPool threads, Variable variable) {
        this.variable = variable;
        maxBatchSize = 64;
        queue = new ArrayList<>();
        lock = new ReentrantLockWrapper();
        inFlight = new LinkedHashSet<>();
    }

    // Adds the holder unless a holder for the same variable is already queued or in flight.
    public final boolean enqueue(VariableHolder value) {
        ReentrantLockWrapper lock = this.lock;
        // Every shown read and write of queue and inFlight happens under this lock. The finally
        // block releases it even on the early false returns.
        lock.acquire();
        try {
            String name = value.variable.variableName;
            for (Object queued : queue) {
                if (ua.l_2.C(((VariableHolder) queued).variable.variableName, name)) {
                    return false;
                }
            }
            for (Object sent : inFlight) {
                if (ua.l_2.C(((VariableHolder) sent).variable.variableName, name)) {
                    return false;
                }
            }
            queue.add(value);
            publish();
            return true;
        } finally {
            lock.release();
        }
    }

    public final void acknowledge(List batch) {
        ReentrantLockWrapper lock = this.lock;
        lock.acquire();
        try {
            // Removal uses the holders' equals, which VariableHolder does not override, so only
            // the same instances that takeBatch returned are removed.
            inFlight.removeAll((Collection) batch);
            publish();
        } finally {
            lock.release();
        }
    }

    public final boolean hasPending() {
        ReentrantLockWrapper lock = this.lock;
        lock.acquire();
        try {
            // Counts only waiting holders; in-flight ones do not count as pending here.
            return queue.size() > 0;
        } finally {
            lock.release();
        }
    }

    /**
     * Takes no lock of its own; every shown caller already holds the lock. It always passes notify
     * and markUpdated as true, so each call persists the list, stamps lastUpdated and fires
     * eventSink, even when nothing changed, as with an empty acknowledge.
     */
    public final void publish() {
        Iterable all = kotlin.collections.a0_2.a1(inFlight, queue);
        ArrayList values = new ArrayList<>(kotlin.collections.a0_2.H0(all, 10));
        for (VariableHolder holder : (Iterable<VariableHolder>) all) {
            values.add(holder.variable.variableName);
        }
        variable.setValue(values, true, true);
    }

    public final List takeBatch() {
        ReentrantLockWrapper lock = this.lock;
        lock.acquire();
        try {
            // Example: with 3 waiting, count is 3 and the waiting list empties. With none waiting,
            // count is 0 and nothing moves, but publish still runs.
            int count = Math.min(maxBatchSize, queue.size());
            List take = kotlin.collections.s_2.O1(queue, count);
            inFlight.addAll((Collection) take);
            for (int i = 0; i < count; i++) {
                // Removing index 0 count times drops the front count entries of the waiting list.
                queue.remove(0);
            }
            publish();
            return take;
        } finally {
            lock.release();
        }
    }
}
