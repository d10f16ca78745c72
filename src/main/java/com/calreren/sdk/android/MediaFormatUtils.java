/*
 * Wraps single Android platform calls: MediaFormat getters with default values, plus
 * NotificationManager and WifiNetworkSuggestion.Builder setters. Absent keys return a fixed
 * default instead of throwing. Most integer fields default to -1 and frame rate to -1.0f.
 * Rotation, encoder delay, padding and caller-named keys default to 0, pixel aspect ratio to 1.0f
 * and subsample offset to Long.MAX_VALUE. The default-value getter overloads,
 * setNotificationDelegate and WifiNetworkSuggestion all need API 29, so callers must guard these
 * methods by SDK level.
 */
package com.calreren.sdk.android;

import android.app.NotificationManager;
import android.media.MediaFormat;
import android.net.wifi.WifiNetworkSuggestion;

public abstract class MediaFormatUtils {
    public static int getExoPcmEncoding(MediaFormat mediaFormat) {
        return mediaFormat.getInteger("exo-pcm-encoding", -1);
    }

    public static int getColorTransfer(MediaFormat mediaFormat) {
        return mediaFormat.getInteger("color-transfer", -1);
    }

    public static int getColorRange(MediaFormat mediaFormat) {
        return mediaFormat.getInteger("color-range", -1);
    }

    public static int getColorStandard(MediaFormat mediaFormat) {
        return mediaFormat.getInteger("color-standard", -1);
    }

    public static float getFrameRate(MediaFormat mediaFormat) {
        return mediaFormat.getFloat("frame-rate", -1.0f);
    }

    public static int getCaptionServiceNumber(MediaFormat mediaFormat) {
        return mediaFormat.getInteger("caption-service-number", -1);
    }

    public static int getIntegerOrDefault(MediaFormat mediaFormat, String str) {
        // Unlike the fixed-key getters, the key comes from the caller, and 0, not -1, means
        // absent.
        return mediaFormat.getInteger(str, 0);
    }

    public static long getSubsampleOffsetUs(MediaFormat mediaFormat) {
        // Long.MAX_VALUE lets a stored 0 be told apart from a missing key.
        return mediaFormat.getLong("subsample-offset-us-long", Long.MAX_VALUE);
    }

    public static void setGmsNotificationDelegate(NotificationManager notificationManager) {
        // Names the package allowed to post notifications on this app's behalf.
        notificationManager.setNotificationDelegate("com.google.android.gms");
    }

    public static void disableAppInteraction(WifiNetworkSuggestion.Builder builder) {
        // Always passes false, while setUserInteraction forwards its flag.
        builder.setIsAppInteractionRequired(false);
    }

    public static void setSsid(WifiNetworkSuggestion.Builder builder, String str) {
        builder.setSsid(str);
    }

    public static void setUserInteraction(WifiNetworkSuggestion.Builder builder, boolean z) {
        builder.setIsUserInteractionRequired(z);
    }

    public static float getPixelAspectRatio(MediaFormat mediaFormat) {
        // With no key, pixels count as square: a 1920x1080 frame keeps its 16:9 display shape.
        return mediaFormat.getFloat("pixel-width-height-ratio-float", 1.0f);
    }

    public static int getBitrate(MediaFormat mediaFormat) {
        return mediaFormat.getInteger("bitrate", -1);
    }

    public static int getRotationDegrees(MediaFormat mediaFormat) {
        // 0 means no rotation, the same as an explicit 0.
        return mediaFormat.getInteger("rotation-degrees", 0);
    }

    public static int getSampleRate(MediaFormat mediaFormat) {
        return mediaFormat.getInteger("sample-rate", -1);
    }

    public static int getEncoderDelay(MediaFormat mediaFormat) {
        return mediaFormat.getInteger("encoder-delay", 0);
    }

    public static int getEncoderPadding(MediaFormat mediaFormat) {
        return mediaFormat.getInteger("encoder-padding", 0);
    }

    public static int getChannelCount(MediaFormat mediaFormat) {
        return mediaFormat.getInteger("channel-count", -1);
    }

    public static int getWidth(MediaFormat mediaFormat) {
        return mediaFormat.getInteger("width", -1);
    }

    public static int getHeight(MediaFormat mediaFormat) {
        return mediaFormat.getInteger("height", -1);
    }

    public static int getMaxInputSize(MediaFormat mediaFormat) {
        return mediaFormat.getInteger("max-input-size", -1);
    }
}
