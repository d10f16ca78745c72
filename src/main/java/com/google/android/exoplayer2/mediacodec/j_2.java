package com.google.android.exoplayer2.mediacodec;

import android.Manifest;
import android.app.Activity;
import android.content.Context;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Permission checks of the SDK's permission prompts (not part of ExoPlayer; the name is the
 * obfuscated one its callers use).
 */
public final class j_2 {
    private j_2() {
    }

    /** checkSelfPermission for POST_NOTIFICATIONS: 0 (PERMISSION_GRANTED) or -1. */
    public static int c(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS);
    }

    /** Whether the system still shows its camera prompt (false once the user chose "don't ask again"). */
    public static boolean y(Activity activity) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CAMERA);
    }

    /** Whether a rationale should come before the background location request. */
    public static boolean q(Activity activity) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION);
    }
}
