/*
 * Holds start/stop state: separate start and stop mutexes, a MutableStateFlow that begins at false
 * and whose current value isStarted reports, and three plain boolean flags.
 */
package com.calreren.sdk.infra;

public final class SuspendState {
    public final kotlinx.coroutines.sync.Mutex startMutex;
    public final kotlinx.coroutines.sync.Mutex stopMutex;
    public final kotlinx.coroutines.flow.MutableStateFlow stateFlow;
    public boolean running;
    public boolean pending;
    public boolean initialized;

    /**
     * Casts the flow's value to Boolean, so the flow must only ever hold Boolean values.
     */
    public final boolean isStarted() {
        return ((Boolean) this.stateFlow.getValue()).booleanValue();
    }

    public SuspendState() {
        this.startMutex = com.ibm.icu.impl.w0_2.b();
        this.stopMutex = com.ibm.icu.impl.w0_2.b();
        this.stateFlow = kotlinx.coroutines.flow.j_2.c(Boolean.FALSE);
    }
}
