/*
 * A Cancellable whose cancel behaviour depends on kind. Kind 0 treats first as a MessageQueue and
 * second as a LoaderTag; any other kind passes both to ObserverSet.dispose. The pair is fixed at
 * construction, so repeated cancel calls repeat the same removal or dispose on the same objects.
 */
package com.calreren.sdk.ui;

import com.calreren.sdk.android.ReentrantLockWrapper;
import com.calreren.sdk.util.Cancellable;
import com.calreren.sdk.util.ObserverSet;

public final class ListenerCancel implements Cancellable
{
    public final int kind;
    public final Object first;
    public final Object second;

    public ListenerCancel(
        int kind,
        Object first,
        Object second
    ) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void cancel()
    {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        // kind 0 removes a loader from its queue; any other kind disposes through the Disposer
        switch (kind) {
            case 0: {
                MessageQueue queue = (MessageQueue) first;
                LoaderTag loader = (LoaderTag) second;
                ua.l_2.M(queue, "this$0");
                ua.l_2.M(loader, "$loader");
                ReentrantLockWrapper lock = queue.lock;
                // Removal and publish happen under the queue's lock, and the finally releases it
                // even if publish throws.
                lock.acquire();
                try {
                    queue.pending.remove(loader);
                    queue.publish();
                } finally {
                    lock.release();
                }
                return;
            }
            default: {
                ObserverSet.dispose((ObserverSet) first, second);
                return;
            }
        }
    }
}
