/*
 * Adapts a primitive for the provider registry: wrap puts the given object into a new
 * WrappedPrimitive, and both class queries report CryptoPrimitive, so wrapped input and output
 * share one primitive type.
 */
package crypto.registry;

import androidx.appcompat.app.e_2;

import java.util.logging.Logger;

import primitives.CryptoPrimitive;
import primitives.ProviderSpec;

public final class ProviderFactory implements ProviderSpec {
  public static final Logger LOGGER = Logger.getLogger(ProviderFactory.class.getName());

  @Override
  public final Object wrap(e_2 e) {
    return new WrappedPrimitive(e);
  }

  @Override
  public final Class getPrimitiveClass() {
    return CryptoPrimitive.class;
  }

  @Override
  public final Class getInputPrimitiveClass() {
    return CryptoPrimitive.class;
  }
}
