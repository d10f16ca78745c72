/*
 * Holds a public hasPairedWatch flag that starts false; the constructor null-checks context and
 * logger, then passes this monitor with the executor, context and logger to
 * WatchPairingCheckKt.launchWatchPairing.
 */
package com.calreren.sdk.platform;

import android.app.Application;

import com.calreren.sdk.infra.AppLogger;
import com.calreren.sdk.ui.tasks.TaskExecutor;

import kotlinsupport.Checks;

public final class AndroidWatchMonitor implements WatchMonitor {
    public boolean hasPairedWatch;

    public AndroidWatchMonitor(Application context, AppLogger logger, TaskExecutor executor) {
        Checks.checkNotNullParameter(context, "context");
        Checks.checkNotNullParameter(logger, "logger");
        WatchPairingCheckKt.launchWatchPairing(executor, this, context, logger);
    }
}
