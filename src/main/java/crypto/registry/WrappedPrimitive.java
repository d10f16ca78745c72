package crypto.registry;

import androidx.appcompat.app.e_2;

import primitives.CryptoPrimitive;

/** The primitive ProviderFactory.wrap makes: it holds the wrapped set. */
final class WrappedPrimitive implements CryptoPrimitive {
    final e_2 set;

    WrappedPrimitive(e_2 set) {
        this.set = set;
    }
}
