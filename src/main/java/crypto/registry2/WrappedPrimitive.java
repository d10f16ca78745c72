package crypto.registry2;

import androidx.appcompat.app.e_2;

import registry.ImageLoader;

/** The primitive DefaultKeyFactory.create makes: it holds the wrapped set. */
final class WrappedPrimitive implements ImageLoader {
    final e_2 set;

    WrappedPrimitive(e_2 set) {
        this.set = set;
    }
}
