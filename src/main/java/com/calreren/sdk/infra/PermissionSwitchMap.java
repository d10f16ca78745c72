/*
 * Lookup table, indexed by JGOAppPermission ordinal, that gives 1 for CAMERA, 2 for LOCATION, 3
 * for NOTIFICATIONS and 4 for BLUETOOTH. Every other constant's slot stays 0.
 */
package com.calreren.sdk.infra;

public abstract class PermissionSwitchMap {
    public static final int[] $SwitchMap$com$calreren$sdk$infra$JGOAppPermission;

    static {
        int[] ordinals = new int[JGOAppPermission.values().length];
        // Each assignment catches NoSuchFieldError. If a constant is missing from the enum at run
        // time, its slot stays 0 and class initialization does not fail.
        try {
            ordinals[JGOAppPermission.CAMERA.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[JGOAppPermission.LOCATION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[JGOAppPermission.NOTIFICATIONS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[JGOAppPermission.BLUETOOTH.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$calreren$sdk$infra$JGOAppPermission = ordinals;
    }
}
