/*
 * Captures fixed SDK version strings and device facts from android.os.Build into public final
 * fields, all set once in the constructor and never changed afterwards. Callers read these fields
 * directly, and the Application passed in is kept as appContext.
 */
package com.calreren.sdk.infra;

import android.app.Application;
import android.os.Build;

import com.calreren.sdk.R;
import com.calreren.sdk.platform.JGOTargetPlatform;

public final class AndroidPlatform implements Platform {
    public static final DeviceInfoCompanion Companion = new DeviceInfoCompanion();
    public final Application appContext;
    public final JGOTargetPlatform targetPlatform;
    public final String version;
    public final String shortVersion;
    public final String baseVersion;
    public final String deviceModel;
    public final String osName;
    public final String osVersion;
    public final String deviceDescription;

    public AndroidPlatform(Application value) {
        this.appContext = value;
        this.targetPlatform = JGOTargetPlatform.ANDROID;
        this.version = "3.2.240117";
        this.shortVersion = "3.2";
        this.baseVersion = "3.2.0";
        String model = Build.MODEL;
        // Build.MODEL and Build.VERSION.RELEASE fall back to the literal Unknown when null, so
        // deviceModel and osVersion are never null.
        this.deviceModel = model == null ? "Unknown" : model;
        value.getString(R.string.app_name);
        this.osName = "Android";
        String value2 = Build.VERSION.RELEASE;
        this.osVersion = value2 != null ? value2 : "Unknown";
        StringBuilder builder = new StringBuilder("Brand:");
        com.google.android.gms.internal.mlkit_vision_common.c_2.C(builder, Build.BRAND, "/Model:", model, "/OS:");
        // The description always ends with the numeric SDK level, then /Release: and the raw
        // release value.
        this.deviceDescription = builder.append(Build.VERSION.SDK_INT).append("/Release:").append(value2).toString();
    }
}
