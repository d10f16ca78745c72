/*
 * Runnable that holds four untyped values and, when run, passes them to one of two static dispatch
 * methods chosen by kind. Kind 0 goes to DefaultScheduler.a, and every other kind goes to
 * MediaSourceEventListener.EventDispatcher.a.
 */
package app.store;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MediaSourceEventListener;

public final class DispatchRunnable implements Runnable {

    public final int kind;
    /**
     * The fields are cast on every run to the types the chosen kind needs, in owner, context,
     * callback, event order. Objects that don't fit the kind cause a ClassCastException only when
     * run, not when the task is built.
     */
    public final Object owner;
    public final Object context;
    public final Object callback;
    public final Object event;

    public DispatchRunnable(Object owner, Object context, Object callback, Object event, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.context = context;
        this.callback = callback;
        this.event = event;
    }

    @Override
    public void run() {
        switch(this.kind) {
            case 0 -> DefaultScheduler.a(((DefaultScheduler)this.owner), ((TransportContext)this.context), ((TransportScheduleCallback)this.callback), ((EventInternal)this.event));
            default -> MediaSourceEventListener.EventDispatcher.a(((MediaSourceEventListener.EventDispatcher)this.owner), ((MediaSourceEventListener)this.context), ((MediaSource.MediaPeriodId)this.callback), ((MediaLoadData)this.event));
        };
    }
}
