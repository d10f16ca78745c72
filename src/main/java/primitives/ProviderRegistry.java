package primitives;

import com.google.crypto.tink.daead.DeterministicAeadWrapper;

import java.security.GeneralSecurityException;

import keymanagers.TypedKeyManager;

/**
 * Registers crypto.registry's key manager and wrapper with Tink's Registry (what Tink's
 * DeterministicAeadConfig.register does): Tink's own AES-SIV key manager and
 * DeterministicAeadWrapper are registered.
 */
public final class ProviderRegistry {
    private ProviderRegistry() {
    }

    public static void registerKeyManager(TypedKeyManager manager, boolean newKeyAllowed) throws GeneralSecurityException {
        manager.register(newKeyAllowed);
    }

    public static void registerWrapper(ProviderSpec wrapper) throws GeneralSecurityException {
        if (wrapper.getPrimitiveClass() != CryptoPrimitive.class) {
            throw new GeneralSecurityException("no Tink wrapper for " + wrapper.getPrimitiveClass());
        }
        DeterministicAeadWrapper.register();
    }
}
