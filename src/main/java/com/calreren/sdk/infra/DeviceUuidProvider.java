/*
 * Produces a stable per-installation device id and a six-character short form of it. getDeviceId
 * looks first in the instance field, then at the uuid stored in the settings repository. Only when
 * both are null or empty does it call generateUuid and write the result back, all under the
 * object's lock. generateUuid hashes the lowercased Wi-Fi MAC address or the ANDROID_ID together
 * with the package name, or else falls back to a random UUID. getShortId derives its value from
 * getDeviceId and caches it in shortId.
 */
package com.calreren.sdk.infra;

import android.app.Application;
import android.content.ContentResolver;
import android.provider.Settings;

import com.calreren.sdk.android.AndroidNetworkConnectivity;
import com.calreren.sdk.android.NetworkAddressUtil;
import com.calreren.sdk.persistent.JGOSettingsRepository;
import com.calreren.sdk.util.BitmapUtils;

import java.util.Locale;
import java.util.UUID;

import checks.Checks;

public final class DeviceUuidProvider {
    public static final DeviceUuidProviderCompanion Companion;
    public final JGOSettingsRepository settings;
    public final AppLogger logger;
    /**
     * generateUuid casts this back to AndroidPlatform, which is why the constructor takes that
     * type.
     */
    public final Platform platform;
    /**
     * Lazily filled cache, read and written inside synchronized(this) in getDeviceId.
     */
    public String deviceId;
    /**
     * Caches the last six characters of deviceId. It stays null while deviceId is shorter than six
     * characters.
     */
    public String shortId;

    static {
        Companion = new DeviceUuidProviderCompanion();
    }

    public DeviceUuidProvider(AndroidPlatform platform, JGOSettingsRepository settingsRepository, AppLogger logger) {
        Checks.checkParameter(platform, "platform");
        Checks.checkParameter(logger, "logger");
        this.platform = platform;
        this.settings = settingsRepository;
        this.logger = logger;
    }

    public final String generateUuid() {
        boolean blank;
        AndroidPlatform androidPlatform = (AndroidPlatform) this.platform;
        NetworkAddressUtil networkAddressUtil = AndroidNetworkConnectivity.Companion;
        Application appContext = androidPlatform.appContext;
        networkAddressUtil.getClass();
        String wifiMacAddress = NetworkAddressUtil.getWifiMacAddress(appContext);
        String macAddress = null;
        // The MAC is used only when it is non-null and the check below clears it. Otherwise
        // macAddress stays null and the ANDROID_ID branch runs.
        if (wifiMacAddress != null) {
            if (!kotlin.text.o_2.w2(wifiMacAddress)) {
                blank = false;
            } else {
                blank = true;
            }
            if (!blank) {
                macAddress = wifiMacAddress;
            }
        }
        String uuid;
        if (macAddress != null) {
            // Lowercasing with Locale.US makes the same address in upper or lower case give the
            // same hash input, whatever the device locale.
            Locale locale = Locale.US;
            Checks.checkResult(locale, "US");
            String lowerCase = macAddress.toLowerCase(locale);
            Checks.checkResult(lowerCase, "toLowerCase(...)");
            // Appending the package name gives different apps on one device different hash inputs
            // for the same MAC.
            uuid = BitmapUtils.hashString(lowerCase + appContext.getPackageName());
        } else {
            ContentResolver contentResolver = appContext.getContentResolver();
            String androidId;
            // A null ContentResolver is handled the same way as a missing ANDROID_ID.
            if (contentResolver != null) {
                androidId = Settings.Secure.getString(contentResolver, "android_id");
            } else {
                androidId = null;
            }
            // A missing ANDROID_ID or the fixed value 9774d56d682e549c falls back to a random id
            if (androidId == null || "9774d56d682e549c".equals(androidId)) {
                // This value is not reproducible. It stays the device id only because getDeviceId
                // persists it through setUuid.
                uuid = UUID.randomUUID().toString();
                Checks.checkResult(uuid, "toString(...)");
            } else {
                // The package name is appended and the result passes through
                // BitmapUtils.hashString, as in the MAC branch.
                uuid = BitmapUtils.hashString(android.support.v4.media.b_2.t(androidId).append(appContext.getPackageName()).toString());
            }
        }
        JGOUuid$generateUuid$1$1 message = new JGOUuid$generateUuid$1$1(uuid);
        // The generated id is logged at DEBUG under the tag JGOUuid.
        this.logger.debug("JGOUuid", null, message);
        return uuid;
    }

    public final String getDeviceId() {
        boolean missing;
        String result;
        // The whole lookup-or-generate sequence holds the lock, so concurrent first callers cannot
        // each generate and persist a different id.
        synchronized (this) {
            if (this.deviceId == null || this.deviceId.length() == 0) {
                missing = true;
            } else {
                missing = false;
            }
            if (missing) {
                JGOSettingsRepository settingsRepository = (JGOSettingsRepository) this.settings;
                settingsRepository.getClass();
                // A stored id takes precedence over generating a new one, so the id repeats across
                // process restarts for as long as the repository returns it.
                this.deviceId = settingsRepository.getUuid();
                if (deviceId == null || deviceId.length() == 0) {
                    missing = true;
                } else {
                    missing = false;
                }
                if (missing) {
                    this.deviceId = generateUuid();
                    JGOSettingsRepository settingsRepository2 = (JGOSettingsRepository) this.settings;
                    settingsRepository2.getClass();
                    // Persisting right after generation is what keeps a random fallback id the
                    // same on later calls.
                    settingsRepository2.setUuid(this.deviceId);
                }
            }
            result = this.deviceId;
            Checks.checkNotNull(result);
        }
        return result;
    }

    /**
     * Locks the same monitor as the block in getDeviceId. Intrinsic locks are reentrant, so
     * calling getDeviceId from here does not deadlock.
     */
    public final synchronized String getShortId() {
        String result;
        if (shortId == null) {
            String deviceId = getDeviceId();
            int length = deviceId.length();
            // An id shorter than six characters returns an empty string and caches nothing, so the
            // check repeats on each call. For example, a 36-character UUID yields the substring
            // starting at index 30.
            if (length < 6) {
                result = "";
            } else {
                int start = length - 6;
                String substring = deviceId.substring(start);
                Checks.checkResult(substring, "substring(...)");
                this.shortId = substring;
                result = substring;
            }
        } else {
            result = shortId;
        }
        return result;
    }
}
