package com.calreren.sdk.util;

import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function1;

/**
 * The observers of an Observable, held as an immutable set that is swapped atomically, so
 * dispatch can iterate a snapshot while others subscribe or cancel.
 */
public final class ObserverSet {

    public final AtomicReference<Set> ref = new AtomicReference<>(kotlin.collections.SetsKt.emptySet());

    /** Replaces the set with transform(set), retrying until no other thread got in between. */
    public final void update(Function1<Set, Set> transform) {
        while (true) {
            Set current = ref.get();
            Set next = transform.invoke(current);
            if (ref.compareAndSet(current, next)) {
                return;
            }
        }
    }

    /** Removes observer (what cancelling a subscription does). */
    public static void dispose(ObserverSet observers, Object observer) {
        observers.update(new ObserverSetSubscribe21(observer));
    }
}
