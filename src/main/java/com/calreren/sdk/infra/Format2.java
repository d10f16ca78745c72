package com.calreren.sdk.infra;

/**
 * Common type for date formats. Companion points at FormatFactory.INSTANCE.
 */
public interface Format2 {
    FormatFactory Companion = FormatFactory.INSTANCE;
}
