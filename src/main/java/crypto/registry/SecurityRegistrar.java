/*
 * Registers a TypedKeyManager and a ProviderFactory wrapper with ProviderRegistry when this class
 * is initialized. A GeneralSecurityException from either call becomes an
 * ExceptionInInitializerError, so the class then fails to load.
 */
package crypto.registry;

import java.security.GeneralSecurityException;

import keymanagers.TypedKeyManager;

import primitives.ProviderRegistry;

import protos.RegistryConfigProto;

public abstract class SecurityRegistrar {
  // Not a compile-time constant, so reading it initializes this class.
  public static final int DEFAULT_FLAG;

  static {
    DEFAULT_FLAG = 0;
    new TypedKeyManager(9);
    int configNameField = RegistryConfigProto.CONFIG_NAME_FIELD_NUMBER;
    try {
      ProviderRegistry.registerKeyManager(new TypedKeyManager(9), true);
      ProviderRegistry.registerWrapper(new ProviderFactory());
    } catch (GeneralSecurityException e) {
      throw new ExceptionInInitializerError(e);
    }
  }
}
