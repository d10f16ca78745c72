package com.calreren.sdk.monitor;

/**
 * The DATE value type (DateValueType) under the name LastInteractionTracker uses.
 */
public final class LegacyDate {
    public static final DateValueType INSTANCE = DateValueType.INSTANCE;

    private LegacyDate() {
    }
}
