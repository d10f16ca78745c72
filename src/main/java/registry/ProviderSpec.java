package registry;

import androidx.appcompat.app.e_2;

/**
 * A primitive wrapper as crypto.registry2.DefaultKeyFactory (a copy of Tink's MacWrapper) declares
 * it: create turns a set of primitives into one primitive (Tink's PrimitiveWrapper.wrap).
 */
public interface ProviderSpec {
    Class primitiveClass();

    Class inputClass();

    Object create(e_2 set);
}
