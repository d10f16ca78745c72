package kotlin.collections;

import java.util.Collection;

import kotlin.sequences.Sequence;

/** MutableCollection additions (kotlin.collections.CollectionsKt.addAll) for Java callers. */
public final class q_2 {

    private q_2() {
    }

    /** addAll(elements) onto destination. */
    public static boolean k1(Iterable elements, Collection destination) {
        return CollectionsKt.addAll(destination, elements);
    }

    /** addAll(sequence) onto destination. */
    public static boolean l1(Collection destination, Sequence elements) {
        return CollectionsKt.addAll(destination, elements);
    }
}
