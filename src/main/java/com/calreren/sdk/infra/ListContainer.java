/*
 * A Mappable over a list. transform applies the function to each item in iteration order and wraps
 * the results in a new ListContainer, leaving this container's list untouched.
 */
package com.calreren.sdk.infra;

import java.util.ArrayList;
import java.util.List;

public final class ListContainer implements Mappable {
    public final List items;

    public ListContainer(final List items) {
        ua.l_2.M(items, "items");
        this.items = items;
    }

    /**
     * The output has exactly one element per input element, so an empty list yields an empty
     * container.
     */
    @Override
    public final Mappable transform(final kotlin.jvm.functions.Function1 transform) {
        ua.l_2.M(transform, "transform");
        final Iterable items = (Iterable) this.items;
        final ArrayList destination = new ArrayList<>(kotlin.collections.a0_2.H0(items, 10));
        for (final Object item : items) {
            destination.add(transform.invoke(item));
        }
        final List transformed = destination;
        return new ListContainer(transformed);
    }
}
