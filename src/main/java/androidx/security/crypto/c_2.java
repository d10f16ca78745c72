package androidx.security.crypto;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * EncryptedSharedPreferences.create for callers that don't declare its checked exceptions: a
 * GeneralSecurityException or IOException still propagates unchanged.
 */
public final class c_2 {
    private c_2() {
    }

    /** EncryptedSharedPreferences.create(fileName, masterKeyAlias, context, keyScheme, valueScheme). */
    public static SharedPreferences a(String fileName, String masterKeyAlias, Context context,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme keyScheme,
            EncryptedSharedPreferences.PrefValueEncryptionScheme valueScheme) {
        try {
            return EncryptedSharedPreferences.create(fileName, masterKeyAlias, context, keyScheme, valueScheme);
        } catch (Exception e) {
            throw c_2.<RuntimeException>sneaky(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneaky(Throwable t) throws T {
        throw (T) t;
    }
}
