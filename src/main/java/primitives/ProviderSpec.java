package primitives;

import androidx.appcompat.app.e_2;

/**
 * A primitive wrapper as crypto.registry.ProviderFactory (a copy of Tink's DeterministicAeadWrapper)
 * declares it: wrap turns a set of primitives into one primitive (Tink's PrimitiveWrapper).
 */
public interface ProviderSpec {
    Object wrap(e_2 set);

    Class getPrimitiveClass();

    Class getInputPrimitiveClass();
}
