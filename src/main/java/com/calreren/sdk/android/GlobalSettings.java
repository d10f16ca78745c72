/*
 * Opens the "JGOGlobalSettings" preferences, preferring a store from c_2.a with AES256 key and
 * value schemes on API 23 and above. When c_2.a returns a store, the plain preferences of that
 * name are passed with it to BitmapUtils.migratePreferences and the returned store is kept.
 * Otherwise the plain preferences are used directly.
 */
package com.calreren.sdk.android;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Build;

import androidx.security.crypto.EncryptedSharedPreferences;

import com.calreren.sdk.util.BitmapUtils;

public final class GlobalSettings {
    public static final GlobalSettingsCompanion Companion = new GlobalSettingsCompanion();
    public static final char[] PASSPHRASE_CHARS;
    public final SharedPreferences preferences;

    static {
        // Lowercase letters, uppercase letters without H, I, O and Q, and digits: 58 characters.
        char[] charArray = "abcdefghijklmnopqrstuvwxyzABCDEFGJKLMNPRSTUVWXYZ0123456789".toCharArray();
        ua.l_2.L(charArray, "toCharArray(...)");
        PASSPHRASE_CHARS = charArray;
    }

    public GlobalSettings(Application application) {
        SharedPreferences sharedPreferences;
        ua.l_2.M(application, "appContext");
        // Encrypted preferences need API 23 or later
        if (Build.VERSION.SDK_INT < 23) {
            sharedPreferences = null;
        } else {
            sharedPreferences = androidx.security.crypto.c_2.a("secure-".concat("JGOGlobalSettings"), y1.b_2.a(y1.b_2.a), application, EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV, EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
        }
        if (sharedPreferences != null) {
            // Mode 0 is MODE_PRIVATE.
            SharedPreferences plainPreferences = application.getSharedPreferences("JGOGlobalSettings", 0);
            ua.l_2.L(plainPreferences, "getSharedPreferences(...)");
            BitmapUtils.migratePreferences(plainPreferences, sharedPreferences);
        } else {
            // Below API 23, or if c_2.a returned null, settings stay unencrypted.
            sharedPreferences = application.getSharedPreferences("JGOGlobalSettings", 0);
            ua.l_2.L(sharedPreferences, "getSharedPreferences(...)");
        }
        this.preferences = sharedPreferences;
    }
}
