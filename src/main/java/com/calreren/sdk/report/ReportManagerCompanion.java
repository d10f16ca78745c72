package com.calreren.sdk.report;

import com.calreren.sdk.util.JGOStringUtils;

public final class ReportManagerCompanion {
    public static String formatDuration(long j) {
        // j is a raw kotlin.time.Duration. It is converted to seconds as a float (losing precision
        // on large values) and formatted with 2 fixed digits.
        return JGOStringUtils.formatFixed((float) (cb.a_2.d(j) / 1000.0), 2);
    }

    /** Milliseconds as seconds with 2 fixed digits, e.g. 1234 gives "1.23". */
    public static String formatSeconds(long millis) {
        return JGOStringUtils.formatFixed((float) (millis / 1000.0), 2);
    }
}
