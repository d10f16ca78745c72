/*
 * Registers VariantProvider managers for variants 11 and 10 and the DefaultKeyFactory wrapper with
 * ProviderRegistry when the class is initialized. A GeneralSecurityException during registration
 * fails initialization with ExceptionInInitializerError.
 */
package crypto.registry2;

import java.security.GeneralSecurityException;

import registry.ProviderRegistry;

import providers.VariantProvider;

import proto.ConfigMessage;

public abstract class ProviderRegistrar {
    static {
        new VariantProvider(11);
        int fieldNumber = ConfigMessage.CONFIG_NAME_FIELD_NUMBER;
        try {
            registerAll();
        } catch (GeneralSecurityException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public static void registerAll() throws GeneralSecurityException {
        ProviderRegistry.registerManager(new VariantProvider(11), true);
        ProviderRegistry.registerManager(new VariantProvider(10), true);
        ProviderRegistry.registerWrapper(new DefaultKeyFactory());
    }
}
