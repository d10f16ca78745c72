/*
 * Lookup from IdleReason ordinal to a case number from 1 to 6, built once when the class loads.
 */
package com.calreren.sdk.integration.oasis;

public abstract class IdleReasonMapping {
    public static final int[] $SwitchMap$com$calreren$sdk$integration$oasis$JGOOasisConnection$State$Idle$Reason;

    static {
        // Sized from the enum itself, so every ordinal is a valid index. Any reason not assigned
        // below keeps the value 0.
        int[] mapping = new int[IdleReason.values().length];
        // Each assignment is guarded separately. If one constant is absent at run time, its
        // NoSuchFieldError is swallowed and the other entries are still filled.
        try {
            mapping[IdleReason.INACTIVE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[IdleReason.ENDED_REMOTELY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[IdleReason.CONNECT_FAILED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[IdleReason.DISCONNECT_FAILED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[IdleReason.DISCONNECTED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[IdleReason.SCAN_TIMEOUT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$calreren$sdk$integration$oasis$JGOOasisConnection$State$Idle$Reason = mapping;
    }
}
