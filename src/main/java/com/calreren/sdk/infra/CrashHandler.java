/*
 * Process-wide uncaught-exception handler that records a crash before the app dies. It reports the
 * throwable as FATAL through the logger, writes APP_STOP and APP_CRASH entries to the
 * ReportManager, cancels the main coroutine scope and marks the thread pool as shut down. Only
 * then does it hand the throwable to the previously installed handler.
 */
package com.calreren.sdk.infra;

import android.os.Build;
import android.os.Looper;

import com.calreren.sdk.report.JGOReportEventType;
import com.calreren.sdk.report.ReportManager;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    public final AppInfra sdk;
    public final Thread.UncaughtExceptionHandler defaultHandler;

    public CrashHandler(final AppInfra sdk, final Thread.UncaughtExceptionHandler defaultHandler) {
        this.sdk = sdk;
        this.defaultHandler = defaultHandler;
    }

    @Override
    public final void uncaughtException(final Thread thread, final Throwable throwable) {
        final AppInfra sdk = this.sdk;
        ua.l_2.M(sdk, "this$0");

        final AppComponents delegate = sdk.getComponents();
        final AppLogger physics = delegate.logger;
        ua.l_2.J(throwable);
        physics.report(JGOLogger.ReportedError.Severity.FATAL, throwable);

        final ReportManager reportManager = delegate.reportManager;
        reportManager.logInfo(JGOReportEventType.APP_STOP, "exit application (crash) > " + throwable.getMessage());
        reportManager.logInfo(JGOReportEventType.APP_CRASH, com.ibm.icu.impl.s_2.v0(throwable));

        // Cancelling the main scope and setting shutdown come after every report call, so the
        // reports are issued before work is torn down.
        delegate.taskExecutor.mainScope.cancel((java.util.concurrent.CancellationException) null);
        delegate.threads.shutdown = true;

        final Thread.UncaughtExceptionHandler defaultHandler = this.defaultHandler;
        // The previous handler is called only when a handler exists and the crash is handled on
        // the main thread. API 23+ asks the main Looper directly; older versions compare threads.
        // Crashes handled on other threads are recorded but not forwarded.
        if (defaultHandler != null) {
            if (Build.VERSION.SDK_INT >= 23 ? Looper.getMainLooper().isCurrentThread()
                    : Thread.currentThread() == Looper.getMainLooper().getThread()) {
                defaultHandler.uncaughtException(thread, throwable);
            }
        }
    }
}
