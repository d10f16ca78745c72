/*
 * Provider spec naming ImageLoader as both primitive and input class; create wraps the given
 * parameters in a WrappedPrimitive.
 */
package crypto.registry2;

import androidx.appcompat.app.e_2;

import java.util.logging.Logger;

import registry.ImageLoader;
import registry.ProviderSpec;

public final class DefaultKeyFactory implements ProviderSpec {
    public static final Logger logger = Logger.getLogger(DefaultKeyFactory.class.getName());

    @Override
    public final Class primitiveClass() {
        return ImageLoader.class;
    }

    @Override
    public final Class inputClass() {
        return ImageLoader.class;
    }

    @Override
    public final Object create(e_2 params) {
        return new WrappedPrimitive(params);
    }
}
