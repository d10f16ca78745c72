/*
 * Settings database backed by SharedPreferences. Typed getters read a key only when it is present
 * and give null otherwise. writeAll applies a whole map of values in one editor commit, removing
 * keys whose value is null. Values of keys in encryptedKeys are encrypted on write and decrypted
 * on read with a key derived from the package name and a salt kept under SALT in the same
 * preferences. The constructor loads that salt, or, when none is stored, makes and stores a new
 * random 32-byte one and clears every encrypted key whose getString result is non-null.
 */
package com.calreren.sdk.android;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.calreren.sdk.persistent.BooleanSetting;
import com.calreren.sdk.persistent.FloatSetting;
import com.calreren.sdk.persistent.IntSetting;
import com.calreren.sdk.persistent.JGOSettingKey;
import com.calreren.sdk.persistent.LongValue;
import com.calreren.sdk.persistent.SettingValue;
import com.calreren.sdk.persistent.SettingsDatabase;
import com.calreren.sdk.persistent.StringValue;
import com.calreren.sdk.util.BitmapUtils;

import java.security.SecureRandom;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function3;

public final class SharedPreferencesSettings implements SettingsDatabase {

    public static final SharedPreferencesSettingsCompanion Companion = new SharedPreferencesSettingsCompanion();

    /** Keys whose values are stored encrypted. */
    public static final Set<JGOSettingKey> encryptedKeys;

    public final Context context;
    public final SharedPreferences preferences;
    /**
     * Decoded from SALT or freshly generated, then fixed for this object's life and shared by
     * encrypt and decrypt.
     */
    public final byte[] salt;

    public SharedPreferencesSettings(Application context, SharedPreferences sharedPreferences) {
        byte[] nextBytes;
        this.context = context;
        this.preferences = sharedPreferences;
        String key = JGOSettingKey.SALT.getKey();
        // Flag 2 is Base64.NO_WRAP, matching the encode below, so the stored text has no line
        // breaks.
        int i = 2;
        String string = sharedPreferences.getString(key, null);
        byte[] decode = string != null ? Base64.decode(string, i) : null;

        if (decode == null) {
            // a new salt makes existing encrypted values unreadable, so they are cleared
            SecureRandom secureRandom = new SecureRandom();
            nextBytes = new byte[32];
            secureRandom.nextBytes(nextBytes);


            String encoded = Base64.encodeToString(nextBytes, 2);


            // commit writes synchronously, so the new salt is stored before writeAll clears the
            // encrypted values.
            sharedPreferences.edit().putString(JGOSettingKey.SALT.getKey(), encoded).commit();
            Map<JGOSettingKey, SettingValue> mutableMap = new LinkedHashMap<>();
            // Every key for which getString returns non-null gets a null StringValue, which
            // writeAll turns into a removal.
            for (JGOSettingKey settingKey : encryptedKeys) {
                if (getString(settingKey) != null) {
                    SettingValue stringValue = new StringValue(null);
                    mutableMap.put(settingKey, stringValue);
                }
            }
            writeAll(mutableMap);

        }
        else {
            nextBytes = decode;
        }
        this.salt = nextBytes;
    }

    @Override
    public Boolean getBoolean(JGOSettingKey key) {
        // readValue returns null for an absent key, so the default passed here never reaches the
        // caller for a missing setting; the same holds for the other getters.
        return (Boolean) readValue(GetBooleanFunction.INSTANCE, key.getKey(), false);
    }

    @Override
    public Float getFloat(JGOSettingKey key) {
        return (Float) readValue(GetFloatFunction.INSTANCE, key.getKey(), Float.valueOf(Float.NaN));
    }

    @Override
    public Integer getInt(JGOSettingKey key) {
        return (Integer) readValue(GetIntFunction.INSTANCE, key.getKey(), 0);
    }

    @Override
    public Long getLong(JGOSettingKey key) {
        return (Long) readValue(GetLongFunction.INSTANCE, key.getKey(), 0L);
    }

    @Override
    public String getString(JGOSettingKey key) {
        String str = (String) readValue(GetStringFunction.INSTANCE, key.getKey(), null);

        String result = null;
        if (str != null) {
            // Encrypted keys are decrypted with BitmapUtils.deriveKey of the package name and
            // this.salt; other keys return the stored text as is.
            if (encryptedKeys.contains(key)) {
                if (!kotlin.text.o_2.w2(str)) {
                    String derivedKey = BitmapUtils.deriveKey(this.context.getPackageName());
                    result = "";
                    try {
                        result = BitmapUtils.decrypt(derivedKey, str, this.salt);
                    } catch (Exception e) {
                        // a value that cannot be decrypted reads as empty
                    }
                }
            }
            else {
                result = str;
            }
        }
        return result;
    }

    @Override
    public void writeAll(Map<JGOSettingKey, ? extends SettingValue> map) {
        // One editor collects every entry and is committed once at the end, so the map is applied
        // as a single write.
        SharedPreferences.Editor edit = this.preferences.edit();
        for (Map.Entry<JGOSettingKey, ? extends SettingValue> entry : map.entrySet()) {
            JGOSettingKey jGOSettingKey = (JGOSettingKey) entry.getKey();
            SettingValue value = entry.getValue();

            // Each value type maps to its typed put; a null inner value removes the key, so a
            // BooleanSetting holding null deletes that entry.
            if (value instanceof BooleanSetting) {
                Boolean bool = ((BooleanSetting)value).value;

                if (bool == null) {
                    edit.remove(jGOSettingKey.getKey());
                }
                else {
                    edit.putBoolean(jGOSettingKey.getKey(), bool);
                }
            }
            else if (value instanceof IntSetting) {
                Integer num = ((IntSetting)value).value;

                if (num == null) {
                    edit.remove(jGOSettingKey.getKey());
                }
                else {
                    edit.putInt(jGOSettingKey.getKey(), num);
                }
            }
            else if (value instanceof LongValue) {
                Long l = ((LongValue)value).value;

                if (l == null) {
                    edit.remove(jGOSettingKey.getKey());
                }
                else {
                    edit.putLong(jGOSettingKey.getKey(), l);
                }
            }
            else if (value instanceof StringValue) {
                String str = ((StringValue)value).value;

                if (str == null) {
                    edit.remove(jGOSettingKey.getKey());
                }
                else {
                    // For an encrypted key, an empty string leaves str2 null, and putString with
                    // null removes the key; any other text is stored encrypted.
                    if (encryptedKeys.contains(jGOSettingKey)) {
                        String key = jGOSettingKey.getKey();
                        String str2 = null;

                        if (!(str.length() == 0)) {
                            String derivedKey = BitmapUtils.deriveKey(this.context.getPackageName());
                            str2 = "";
                            try {
                                str2 = BitmapUtils.encrypt(derivedKey, str, this.salt);
                            } catch (Exception e) {
                                // a value that cannot be encrypted is stored as empty
                            }
                        }
                        edit.putString(key, str2);
                    }
                    else {
                        edit.putString(jGOSettingKey.getKey(), str);
                    }
                }
            }
            else if (value instanceof FloatSetting) {
                Float f = ((FloatSetting)value).value;

                if (f == null) {
                    edit.remove(jGOSettingKey.getKey());
                }
                else {
                    edit.putFloat(jGOSettingKey.getKey(), f);
                }
            }
            else {
                // Thrown before commit, so an unknown value type leaves none of the map's entries
                // written.
                throw new NoWhenBranchMatchedException();
            }
        }
        edit.commit();
    }

    /**
     * Calls reader with the preferences, key and default only when the key exists, and otherwise
     * returns null. A ClassCastException, as when getInt meets a key holding a string, also gives
     * null, so a type mismatch reads as unset.
     */
    public final Object readValue(Function3 reader, String key, Object defaultValue) {
        if (this.preferences.contains(key)) {
            try {
                return reader.invoke(this.preferences, key, defaultValue);
            }
            catch (ClassCastException e) {
                return null;
            }
        }
        return null;
    }



    static {
        // Built once at class load, before any constructor's salt-reset loop reads it.
        encryptedKeys = org.slf4j.helpers.c_2.r0(new JGOSettingKey[]{JGOSettingKey.PLAYER_ID,
                JGOSettingKey.SESSION_KEY});
    }
}
