package kotlin.sequences;

import java.util.Comparator;
import java.util.Iterator;

import kotlin.jvm.functions.Function1;

/**
 * The small sequences that the stdlib builds inline, told apart by kind:
 * 0 - first without any element equal to second (minus(element));
 * 1 - second without the elements of first (minus(sequence));
 * 4 - first sorted with the Comparator second (sortedWith);
 * the two-argument form - the elements of a with distinct selector keys, first kept (distinctBy).
 */
public final class p_2 implements j_2 {

    private final Object first;
    private final Object second;
    private final int kind;

    public p_2(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    public p_2(Sequence sequence, Function1 selector) {
        this(sequence, selector, -1);
    }

    @Override
    public Iterator iterator() {
        switch (kind) {
            case 0:
                return SequencesKt.minus((Sequence) first, second).iterator();
            case 1:
                return SequencesKt.minus((Sequence) second, (Sequence) first).iterator();
            case 4:
                return SequencesKt.sortedWith((Sequence) first, (Comparator) second).iterator();
            case -1:
                return SequencesKt.distinctBy((Sequence) first, (Function1) second).iterator();
            default:
                throw new IllegalStateException("Unknown sequence kind " + kind);
        }
    }
}
