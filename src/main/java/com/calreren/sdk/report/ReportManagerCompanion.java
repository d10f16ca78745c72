package com.calreren.sdk.report;

import com.calreren.sdk.util.JGOStringUtils;

import java.util.Map;

import kotlin.time.DurationUnit;
import timesupport.Durations;

public final class ReportManagerCompanion {
    public static String formatDuration(long j) {
        Map formatCache = JGOStringUtils.FORMAT_CACHE;
        // The duration is converted to seconds as a float (losing precision on large values) and
        // formatted with 2 fixed digits.
        return JGOStringUtils.formatFixed((float) Durations.toDouble(j, DurationUnit.SECONDS), 2);
    }
}
