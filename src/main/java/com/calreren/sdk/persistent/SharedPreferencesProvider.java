/*
 * Opens the settings store for one property code, choosing between an encrypted and a plain
 * SharedPreferences file that share a base name. openPreferences creates the encrypted file only
 * on API 23 and above and always opens the plain one. When the encrypted store is chosen, it
 * removes or clears the plain file. It then passes the legacy "JGOSettings" file together with the
 * chosen store to BitmapUtils.migratePreferences and wraps the result in
 * SharedPreferencesSettings.
 */
package com.calreren.sdk.persistent;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Build;

import androidx.security.crypto.EncryptedSharedPreferences;

import com.calreren.sdk.android.SharedPreferencesSettings;
import com.calreren.sdk.infra.AppLogger;
import com.calreren.sdk.property.PropertyCode;
import com.calreren.sdk.util.BitmapUtils;

import java.util.HashMap;
import java.util.Map;

public final class SharedPreferencesProvider implements PrefsProvider {
    public static final PersistedValueMarker Companion = new PersistedValueMarker();
    public final Application appContext;
    public final AppLogger logger;

    public SharedPreferencesProvider(Application appContext, AppLogger logger) {
        ua.l_2.M(appContext, "appContext");
        ua.l_2.M(logger, "logger");
        this.appContext = appContext;
        this.logger = logger;
    }

    public final SharedPreferencesSettings openPreferences(PropertyCode propertyCode) {
        ua.l_2.M(propertyCode, "propertyCode");
        // Base name from the code's string form, e.g. code X gives "X-JGOSettings"; the encrypted
        // file is named "secure-" plus this string.
        String string = propertyCode + "-JGOSettings";
        Application application = this.appContext;
        ua.l_2.M(application, "context");
        ua.l_2.M(string, "prefsName");
        int sdkInt = Build.VERSION.SDK_INT;
        SharedPreferences preferences;
        SharedPreferences encryptedPreferences;
        // Below API 23 no encrypted store is attempted, and the null left in preferences later
        // forces the plain file.
        if (sdkInt < 23) {
            encryptedPreferences = null;
            preferences = null;
        } else {
            encryptedPreferences = androidx.security.crypto.c_2.a("secure-".concat(string), y1.b_2.a(y1.b_2.a), application,
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
            preferences = encryptedPreferences;
        }
        // Opened in every case, because it is the fallback and its emptiness decides whether the
        // encrypted store may be used.
        SharedPreferences plainPreferences = application.getSharedPreferences(string, 0);
        ua.l_2.L(plainPreferences, "getSharedPreferences(...)");
        // The encrypted store is used only when the plain file is empty and the encrypted one
        // holds at least 10 entries; in every other case the plain file is used.
        resolved: {
            // Breaking out of fallback reaches the assignment of the plain file; breaking out of
            // resolved skips it and keeps the encrypted store.
            fallback: {
                if (preferences != null) {
                    int size;
                    try {
                        Map all = plainPreferences.getAll();
                        ua.l_2.L(all, "getAll(...)");
                        if (!all.isEmpty()) {
                            break fallback;
                        }
                        size = ((HashMap) encryptedPreferences.getAll()).size();
                    } catch (SecurityException e) {
                        AppLogger.reportError(this.logger, e);
                        break fallback;
                    }
                    // Example: with the plain file empty and 12 encrypted entries, 12 >= 10 keeps
                    // the encrypted store; with 9 entries the plain file is used.
                    if (size >= 10) {
                        // API 24 and above delete the plain file outright; older versions reopen
                        // it and clear it only if entries remain.
                        if (sdkInt >= 24) {
                            application.deleteSharedPreferences(string);
                            break resolved;
                        }
                        SharedPreferences oldPreferences = application.getSharedPreferences(string, 0);
                        ua.l_2.L(oldPreferences, "getSharedPreferences(...)");
                        Map oldEntries = oldPreferences.getAll();
                        ua.l_2.L(oldEntries, "getAll(...)");
                        if (!oldEntries.isEmpty()) {
                            oldPreferences.edit().clear().apply();
                        }
                        break resolved;
                    }
                }
            }
            preferences = plainPreferences;
        }
        SharedPreferences legacyPreferences = application.getSharedPreferences("JGOSettings", 0);
        ua.l_2.L(legacyPreferences, "getSharedPreferences(...)");
        // Runs after the choice is made, so the legacy file is paired with whichever store is
        // actually returned.
        BitmapUtils.migratePreferences(legacyPreferences, preferences);
        return new SharedPreferencesSettings(application, preferences);
    }
}
