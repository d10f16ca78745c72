package com.google.android.exoplayer2;

import com.calreren.sdk.monitor.MonitorEventSink;

/**
 * Holds one object for a listener slot or an event sink: b is the object (a variable repository, a
 * signal or connection listener), a the kind of use it was made for.
 */
public final class j_2 implements MonitorEventSink {
    public final int a;
    public final Object b;

    public j_2(Object b, int a) {
        this.a = a;
        this.b = b;
    }
}
