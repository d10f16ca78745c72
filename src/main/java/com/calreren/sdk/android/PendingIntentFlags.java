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
}
