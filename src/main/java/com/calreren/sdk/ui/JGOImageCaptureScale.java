/*
 * Lists two scaling modes for captured images, each paired with the lowercase string used for it
 * in JSON, plus a static companion and a cached entries list.
 */
package com.calreren.sdk.ui;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** Scaling mode for captured images. */
public enum JGOImageCaptureScale {
    COVER("cover"),
    CONTAIN("contain");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final JGOImageCaptureScaleCompanion Companion = new JGOImageCaptureScaleCompanion();
    /**
     * Set once per constant, e.g. COVER holds "cover" and CONTAIN holds "contain".
     */
    private final String jsonValue;

    JGOImageCaptureScale(String jsonValue) {
        this.jsonValue = jsonValue;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getJsonValue() {
        return jsonValue;
    }
}
