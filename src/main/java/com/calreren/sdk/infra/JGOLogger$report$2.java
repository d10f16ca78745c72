/*
 * Turns a severity and an error into log text when invoked; for example, ERROR with error e gives
 * "Reported ERROR error: " followed by e's toString.
 */
package com.calreren.sdk.infra;

import kotlin.jvm.functions.Function0;

/** The message AppLogger.report logs for a reported error. */
public final class JGOLogger$report$2 implements Function0<String> {
    public final JGOLogger.ReportedError.Severity severity;
    public final Throwable error;

    public JGOLogger$report$2(JGOLogger.ReportedError.Severity severity, Throwable error) {
        this.severity = severity;
        this.error = error;
    }

    @Override
    public String invoke() {
        return "Reported " + this.severity + " error: " + this.error;
    }
}
