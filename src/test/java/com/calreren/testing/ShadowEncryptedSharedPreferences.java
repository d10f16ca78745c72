package com.calreren.testing;

import android.content.Context;
import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;
import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKeys;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * EncryptedSharedPreferences keeps its keys in the device's AndroidKeyStore, which the host JVM doesn't have.
 * Under Robolectric (robolectric.properties registers these shadows) the master key is its alias and an
 * encrypted store is a plain SharedPreferences file of the same name.
 */
@Implements(EncryptedSharedPreferences.class)
public class ShadowEncryptedSharedPreferences {

    @Implementation
    protected static SharedPreferences create(String fileName, String masterKeyAlias, Context context,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme keyScheme,
            EncryptedSharedPreferences.PrefValueEncryptionScheme valueScheme) {
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    @Implements(MasterKeys.class)
    public static class ShadowMasterKeys {
        @Implementation
        protected static String getOrCreate(KeyGenParameterSpec spec) {
            return spec.getKeystoreAlias();
        }
    }
}
