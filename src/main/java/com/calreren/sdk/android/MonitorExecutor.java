/*
 * Adapts a LocationMonitor's TaskExecutor to java.util.concurrent.Executor, so the fused location
 * client runs its callbacks through that executor.
 */
package com.calreren.sdk.android;

import com.calreren.sdk.ui.tasks.TaskExecutor;

import ua.l_2;

import java.util.concurrent.Executor;

public final class MonitorExecutor implements Executor {
    public final LocationMonitor monitor;

    public MonitorExecutor(LocationMonitor locationMonitor) {
        this.monitor = locationMonitor;
    }

    @Override
    public final void execute(Runnable runnable) {
        LocationMonitor locationMonitor = monitor;
        l_2.M(locationMonitor, "this$0");
        // The runnable is wrapped in a two-argument function that ignores both arguments, runs it
        // and returns Unit, which is the block shape TaskExecutor.launch takes.
        kotlin.jvm.functions.Function2<Object, Object, Object> block = (scope, continuation) -> {
            runnable.run();
            return kotlin.Unit.INSTANCE;
        };
        TaskExecutor.launch(locationMonitor.executor, block);
    }
}
