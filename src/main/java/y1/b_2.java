package y1;

import android.security.keystore.KeyGenParameterSpec;

import androidx.security.crypto.MasterKeys;

/**
 * MasterKeys: the AES256-GCM key spec and getOrCreate, for callers that don't declare its checked
 * exceptions (a GeneralSecurityException or IOException still propagates unchanged).
 */
public final class b_2 {
    /** MasterKeys.AES256_GCM_SPEC. */
    public static final KeyGenParameterSpec a = MasterKeys.AES256_GCM_SPEC;

    private b_2() {
    }

    /** MasterKeys.getOrCreate(spec): the alias of the master key, created on first use. */
    public static String a(KeyGenParameterSpec spec) {
        try {
            return MasterKeys.getOrCreate(spec);
        } catch (Exception e) {
            throw b_2.<RuntimeException>sneaky(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneaky(Throwable t) throws T {
        throw (T) t;
    }
}
