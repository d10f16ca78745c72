/*
 * Buffers dispatched values while no observer is registered and replays them to the next
 * subscriber. dispatch checks the observer set under the lock and either appends the value to
 * pending or, once the lock is released, delivers it to every observer in that set. subscribe
 * registers through the parent first, then takes and clears pending under the same lock and
 * replays those items, outside the lock, to the new observer alone.
 */
package com.calreren.sdk.util;

import com.calreren.sdk.android.ReentrantLockWrapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/** a buffered observable */
public final class BufferedObservable extends Observable {
    /**
     * Declared as LockFactory, but both methods cast it to ReentrantLockWrapper, the only type the
     * constructor takes.
     */
    public final LockFactory lock;
    public final ArrayList pending;

    public BufferedObservable(ReentrantLockWrapper lock) {
        this.lock = lock;
        pending = new ArrayList<>();
    }

    @Override
    public final Cancellable subscribe(Observer observer) {
        Cancellable subscribe = super.subscribe(observer);
        ReentrantLockWrapper reentrantLockWrapper = (ReentrantLockWrapper) this.lock;
        reentrantLockWrapper.acquire();
        ArrayList pending = this.pending;
        List snapshot;
        try {
            snapshot = kotlin.collections.s_2.S1(pending);
            pending.clear();
        } finally {
            reentrantLockWrapper.release();
        }
        // replay whatever was dispatched while nobody was subscribed
        for (Object item : snapshot) {
            observer.observe(item);
        }
        return subscribe;
    }

    @Override
    public final void dispatch(Object data) {
        ReentrantLockWrapper reentrantLockWrapper = (ReentrantLockWrapper) this.lock;
        Set set;
        reentrantLockWrapper.acquire();
        try {
            Object obj = this.observers.ref.get();
            set = (Set) obj;
            if (set.isEmpty()) {
                this.pending.add(data);
                return;
            }
        } finally {
            reentrantLockWrapper.release();
        }
        for (Observer observer : (Set<Observer>) set) {
            observer.observe(data);
        }
    }
}
