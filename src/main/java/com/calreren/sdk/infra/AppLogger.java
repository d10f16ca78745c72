/*
 * Routes leveled log calls and error reports through the four-argument log method. The debug,
 * info, warn, error, verbose and trace entry points, in instance and static forms, each pick a
 * JGOLogLevel and pass the message as a Function0 rather than a built string. trace maps to
 * VERBOSE, and the levelless log maps to DEBUG. report turns a severity into a level and logs
 * under the tag JGOErrors. It then forwards a JGOADShowMessage to the optional report observer,
 * unless the error is a socket or server network error.
 */
package com.calreren.sdk.infra;

import com.calreren.sdk.network.JGONetworkError;
import com.calreren.sdk.util.JGOLogLevel;
import com.calreren.sdk.util.Observer;

import checks.Checks;
import kotlin.jvm.functions.Function0;

public final class AppLogger {
    public static final AppLoggerCompanion Companion;
    public final Observer logObserver;
    /**
     * The constructor always sets this to FormSubmitResult.DISABLED, whatever arguments it gets;
     * log only calls getClass on it.
     */
    public final FormSubmitResult backend;
    /**
     * May be null; report checks for null before calling observe.
     */
    public final Observer reportObserver;

    static {
        Companion = new AppLoggerCompanion();
    }

    public AppLogger(Observer reportObserver, Observer logObserver) {
        this.backend = FormSubmitResult.DISABLED;
        this.reportObserver = reportObserver;
        this.logObserver = logObserver;
    }

    public final void debug(String tag, Throwable throwable, Function0 msg) {
        Checks.checkParameter(tag, "tag");
        Checks.checkParameter(msg, "msg");
        log(JGOLogLevel.DEBUG, tag, throwable, msg);
    }

    public final void error(String tag, Throwable throwable, Function0 msg) {
        Checks.checkParameter(msg, "msg");
        log(JGOLogLevel.ERROR, tag, throwable, msg);
    }

    public final void info(String tag, Throwable throwable, Function0 msg) {
        Checks.checkParameter(msg, "msg");
        log(JGOLogLevel.INFO, tag, throwable, msg);
    }

    public static void verbose(AppLogger logger, String tag, Function0 msg) {
        // getClass dereferences logger, so a null logger fails here with a NullPointerException
        // before the message is checked.
        logger.getClass();
        Checks.checkParameter(msg, "msg");
        logger.log(JGOLogLevel.VERBOSE, tag, (Throwable) null, msg);
    }

    /** Verbose, as an instance call. */
    /** verbose without a throwable (the Kotlin callers' two-argument form). */
    public final void verbose(String tag, Function0 msg) {
        verbose(tag, null, msg);
    }

    public final void verbose(String tag, Throwable throwable, Function0 msg) {
        log(JGOLogLevel.VERBOSE, tag, throwable, msg);
    }

    /** Static debug form, like verbose. */
    public static void debug(AppLogger logger, String tag, Function0 msg) {
        logger.log(JGOLogLevel.DEBUG, tag, (Throwable) null, msg);
    }

    /** Static trace form; trace logs at VERBOSE. */
    public static void trace(AppLogger logger, String tag, Function0 msg) {
        logger.log(JGOLogLevel.VERBOSE, tag, (Throwable) null, msg);
    }

    /** Log without a level: DEBUG. */
    public final void log(String tag, Throwable throwable, Function0 msg) {
        log(JGOLogLevel.DEBUG, tag, throwable, msg);
    }

    public final void warn(String tag, Throwable throwable, Function0 msg) {
        Checks.checkParameter(tag, "tag");
        Checks.checkParameter(msg, "msg");
        log(JGOLogLevel.WARN, tag, throwable, msg);
    }

    public final void log(JGOLogLevel level, String tag, Throwable throwable, Function0 lazyMsg) {
        Checks.checkParameter(level, "level");
        Checks.checkParameter(tag, "tag");
        Checks.checkParameter(lazyMsg, "lazyMsg");
        // Log output is disabled; only the arguments are checked
        this.backend.getClass();
        AndroidPlatform.Companion.getClass();
    }

    public final void report(JGOLogger.ReportedError.Severity severity, final Throwable error) {
        Checks.checkParameter(error, "error");
        Checks.checkParameter(severity, "severity");
        boolean withCause = false;
        JGOLogLevel level;
        // Severity mapping: CONTENT logs at WARN, DEBUG logs at DEBUG, and every other severity
        // logs at ERROR.
        switch (severity) {
            case CONTENT:
                level = JGOLogLevel.WARN;
                break;
            case DEBUG:
                level = JGOLogLevel.DEBUG;
                break;
            default:
                level = JGOLogLevel.ERROR;
                break;
        }
        String tag = "JGOErrors";
        // Only CONTENT leaves the throwable out of the log call. For example, an ERROR report logs
        // with the error attached as cause, while a CONTENT report logs with null.
        if (severity != JGOLogger.ReportedError.Severity.CONTENT) {
            withCause = true;
        }
        // The message carries the severity and the error, and it reaches log as a Function0 rather
        // than as text built here.
        JGOLogger$report$2 message = new JGOLogger$report$2(severity, error);
        log(level, tag, withCause ? error : null, message);
        // Socket and server errors are not passed to the report observer
        if (error instanceof JGONetworkError) {
            JGONetworkError networkError = (JGONetworkError) error;
            if (networkError.isSocketError() || networkError.isServerError()) {
                return;
            }
        }
        // With a null reportObserver, reports are only logged.
        if (this.reportObserver != null) {
            this.reportObserver.observe(new JGOADShowMessage(severity, error));
        }
    }

    /**
     * Reports with Severity.ERROR, so the throwable is logged at ERROR as the cause. The observer
     * is still notified unless the error is a socket or server JGONetworkError.
     */
    public static void reportError(AppLogger logger, Throwable error) {
        logger.report(JGOLogger.ReportedError.Severity.ERROR, error);
    }

    /**
     * CONTENT severity logs at WARN without the throwable attached. It is still forwarded to the
     * observer under the same network-error rule.
     */
    public final void reportContent(Throwable error) {
        report(JGOLogger.ReportedError.Severity.CONTENT, error);
    }
}
