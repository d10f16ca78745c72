/*
 * Bundles the collaborators shared by variables and their value types. Variable reads persistence,
 * nodeContext and eventSink, and DateValueType reads typeConverter and jobScheduler. Every field
 * is fixed at construction.
 */
package com.calreren.sdk.monitor;

import com.calreren.sdk.box.BoxLogContext;
import com.calreren.sdk.infra.PersistentStorageImpl;
import com.calreren.sdk.infra.TimeSource;
import com.calreren.sdk.persistent.PersistentStorage;
import com.calreren.sdk.util.TypeConverter;

public final class VariableContext {
    public final com.google.android.datatransport.runtime.scheduling.jobscheduling.i_2 jobScheduler;
    public final TimeSource timeSource;
    public final TypeConverter typeConverter;
    /**
     * Declared as the interface but set only from a PersistentStorageImpl, which Variable relies
     * on when it casts. Variable treats null as no storage and skips all writes.
     */
    public final PersistentStorage persistence;
    public final BoxLogContext nodeContext;
    /**
     * Invoked with the Variable at the end of every setValue.
     */
    public final kotlin.jvm.functions.Function1 eventSink;

    public VariableContext(com.google.android.datatransport.runtime.scheduling.jobscheduling.i_2 jobScheduler,
            TimeSource timeSource, TypeConverter typeConverter, PersistentStorageImpl persistence,
            BoxLogContext nodeContext, kotlin.jvm.functions.Function1 eventSink) {
        this.jobScheduler = jobScheduler;
        this.timeSource = timeSource;
        this.typeConverter = typeConverter;
        this.persistence = persistence;
        this.nodeContext = nodeContext;
        this.eventSink = eventSink;
    }
}
