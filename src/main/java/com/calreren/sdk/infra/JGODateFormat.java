package com.calreren.sdk.infra;

/**
 * Common type for date formats. Companion points at FormatFactory.INSTANCE.
 */
public interface JGODateFormat {
    FormatFactory Companion = FormatFactory.INSTANCE;
}
