/*
 * Lets code written against u4_2 use a plain Firebase ComponentContainer: InstanceFactory wraps
 * the container in this adapter, and each lookup goes straight to the wrapped container without
 * caching.
 */
package components;

import androidx.appcompat.widget.u4_2;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Qualified;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import java.util.Set;

/** Hands a plain Firebase ComponentContainer on as a u4_2. */
final class ContainerAdapter implements u4_2 {
    /**
     * Set once when the adapter is built; it is the adapter's only state.
     */
    private final ComponentContainer container;

    ContainerAdapter(ComponentContainer container) {
        this.container = container;
    }

    @Override
    public <T> Provider<T> getProvider(Qualified<T> qualified) {
        return container.getProvider(qualified);
    }

    @Override
    public <T> Deferred<T> getDeferred(Qualified<T> qualified) {
        return container.getDeferred(qualified);
    }

    @Override
    public <T> Provider<Set<T>> setOfProvider(Qualified<T> qualified) {
        // The set provider comes from the container unchanged, so what an empty set looks like is
        // the container's choice.
        return container.setOfProvider(qualified);
    }
}
