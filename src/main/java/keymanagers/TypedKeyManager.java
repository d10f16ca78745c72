package keymanagers;

import com.google.crypto.tink.daead.AesSivKeyManager;

import java.security.GeneralSecurityException;

/** A Tink key manager chosen by kind: 9 is AES-SIV (deterministic AEAD, Tink's AesSivKeyManager). */
public final class TypedKeyManager {
    public final int kind;

    public TypedKeyManager(int kind) {
        this.kind = kind;
    }

    /** Registers Tink's key manager of this kind with Tink's Registry. */
    public void register(boolean newKeyAllowed) throws GeneralSecurityException {
        if (kind != 9) {
            throw new GeneralSecurityException("unknown key manager kind " + kind);
        }
        AesSivKeyManager.register(newKeyAllowed);
    }
}
