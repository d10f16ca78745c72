/*
 * Keeps a lock-guarded list of pending LoaderTag messages plus an optional current tag, and
 * mirrors them into a state flow as a ViewState. enqueue and dismissCurrent change that data under
 * the lock and then call publish. publish rebuilds the state from the pending list and the current
 * tag, choosing HiddenState when there are none and an OverlayState otherwise.
 */
package com.calreren.sdk.ui;

import com.calreren.sdk.android.ReentrantLockWrapper;
import com.calreren.sdk.android.ShutdownAwareThreads;
import java.util.ArrayList;
import java.util.Collection;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class MessageQueue {
    public static final MessageQueueCompanion Companion = new MessageQueueCompanion();

    public final ArrayList<LoaderTag> pending;

    public final ReentrantLockWrapper lock;

    public LoaderTag current;

    public final kotlinx.coroutines.flow.MutableStateFlow state;

    public MessageQueue(ShutdownAwareThreads threads) {
        Intrinsics.checkNotNullParameter(threads, "threads");
        this.pending = new ArrayList<>();
        this.lock = new ReentrantLockWrapper();
        this.state = kotlinx.coroutines.flow.j_2.c(HiddenState.INSTANCE);
    }

    public final ListenerCancel enqueue(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        LoaderTag loaderTag = new LoaderTag(msg);
        ReentrantLockWrapper lock = this.lock;
        // The lock is acquired before the try, so the finally block releases only a lock this
        // thread actually holds.
        lock.acquire();
        try {
            this.pending.add(loaderTag);
            publish();
            // The ListenerCancel is built from 0, this queue and the new tag while the lock is
            // still held.
            return new ListenerCancel(0, this, loaderTag);
        } finally {
            lock.release();
        }
    }

    public final void dismissCurrent() {
        ReentrantLockWrapper lock = this.lock;
        lock.acquire();
        try {
            // Only the current tag is cleared; pending entries stay, so publish can still produce
            // an OverlayState.
            this.current = null;
            publish();
        } finally {
            lock.release();
        }
    }

    /**
     * publish reads pending and current without taking the lock itself, so enqueue and
     * dismissCurrent call it while they hold the lock.
     */
    public final void publish() {
        Collection currentTags;
        LoaderTag loaderTag = this.current;
        if (loaderTag != null) {
            currentTags = (Collection) org.slf4j.helpers.c_2.Q(loaderTag);
        } else {
            currentTags = EmptyList.INSTANCE;
        }
        ArrayList allTags = kotlin.collections.s_2.J1(this.pending, currentTags);
        ViewState viewState;
        // An empty list maps to HiddenState; otherwise the overlay shows the name of the tag that
        // v1 takes from the list.
        if (!allTags.isEmpty()) {
            viewState = new OverlayState(((LoaderTag) kotlin.collections.s_2.v1(allTags)).name);
        } else {
            viewState = HiddenState.INSTANCE;
        }
        this.state.setValue(viewState);
    }
}
