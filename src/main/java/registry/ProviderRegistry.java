package registry;

import com.google.crypto.tink.mac.MacConfig;

import java.security.GeneralSecurityException;

import providers.VariantProvider;

/**
 * Registers crypto.registry2's key managers and wrapper with Tink's Registry (what Tink's
 * MacConfig.register does): Tink's own HMAC and AES-CMAC key managers and MAC wrapper.
 */
public final class ProviderRegistry {
    private ProviderRegistry() {
    }

    public static void registerManager(VariantProvider manager, boolean newKeyAllowed) throws GeneralSecurityException {
        manager.register(newKeyAllowed);
    }

    public static void registerWrapper(ProviderSpec wrapper) throws GeneralSecurityException {
        if (wrapper.primitiveClass() != ImageLoader.class) {
            throw new GeneralSecurityException("no Tink wrapper for " + wrapper.primitiveClass());
        }
        // Tink's MacWrapper registers only through MacConfig (which registers the key managers
        // again, which Tink allows).
        MacConfig.register();
    }
}
