package providers;

import com.google.crypto.tink.mac.AesCmacKeyManager;
import com.google.crypto.tink.mac.HmacKeyManager;

import java.security.GeneralSecurityException;

/** A Tink MAC key manager chosen by kind: 11 is HMAC, 10 is AES-CMAC. */
public final class VariantProvider {
    public final int kind;

    public VariantProvider(int kind) {
        this.kind = kind;
    }

    /** Registers Tink's key manager of this kind with Tink's Registry. */
    public void register(boolean newKeyAllowed) throws GeneralSecurityException {
        switch (kind) {
            case 11:
                HmacKeyManager.register(newKeyAllowed);
                return;
            case 10:
                AesCmacKeyManager.register(newKeyAllowed);
                return;
            default:
                throw new GeneralSecurityException("unknown key manager kind " + kind);
        }
    }
}
