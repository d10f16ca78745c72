/*
 * Iterates a g_2 by building the stdlib filter or filterNot over its source once, at construction,
 * and delegating each call to that iterator.
 */
package kotlin.sequences;

import java.util.Iterator;

/** The iterator of a filtering sequence (g_2). */
public final class f_2 implements Iterator {

    private final Iterator filtered;

    public f_2(g_2 sequence) {
        // sendWhen true keeps predicate matches; false keeps the rest.
        Sequence matching = sequence.sendWhen
                ? SequencesKt.filter(sequence.source, sequence.predicate)
                : SequencesKt.filterNot(sequence.source, sequence.predicate);
        this.filtered = matching.iterator();
    }

    @Override
    public boolean hasNext() {
        return filtered.hasNext();
    }

    @Override
    public Object next() {
        return filtered.next();
    }
}
