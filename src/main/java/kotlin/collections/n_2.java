package kotlin.collections;

import java.util.List;

import kotlin.sequences.j_2;

/** Array operations (kotlin.collections.ArraysKt) for Java callers. */
public final class n_2 {

    private n_2() {
    }

    /** asSequence. */
    public static j_2 i1(Object[] array) {
        return () -> ArraysKt.asSequence(array).iterator();
    }

    /** first; an empty array throws NoSuchElementException. */
    public static Object l1(Object[] array) {
        return ArraysKt.first(array);
    }

    /** toList. */
    public static List t1(Object[] array) {
        return ArraysKt.toList(array);
    }
}
