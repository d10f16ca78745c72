package com.calreren.sdk.android;

import android.app.PendingIntent;
import android.os.Build;

/**
 * Android 12 and later require every PendingIntent to state its mutability, so OR this into the
 * flags.
 */
public abstract class PendingIntentFlags {

    /** FLAG_IMMUTABLE on Android 12 and later, no flag before. */
    public static final int immutableFlag =
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : 0;

    /** The flags of the SDK's own PendingIntents (LifecycleCallbacks' alarm): immutableFlag. */
    public static final int flags = immutableFlag;

    /** FLAG_MUTABLE on Android 12 and later (geofencing fills in the intent), no flag before. */
    public static final int MUTABLE =
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : 0;
}
