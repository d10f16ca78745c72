/*
 * Exposes stdlib sequence functions to Java callers. Lazy results come back either as a j_2 built
 * from a method reference to a stdlib sequence's iterator, or as g_2 and t_2 objects whose fields
 * callers can read. Counting, searching and collecting functions iterate the sequence at once.
 */
package kotlin.sequences;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;

/** Sequence operations (kotlin.sequences.SequencesKt) for Java callers. */
public final class q_2 {

    private q_2() {
    }

    /**
     * Used by A2, where filterNot with this predicate drops the nulls that a transform returns.
     */
    private static final Function1 IS_NULL = value -> value == null;

    /** count. */
    public static int q2(Sequence sequence) {
        return SequencesKt.count(sequence);
    }

    /** distinct. */
    public static j_2 r2(Sequence sequence) {
        Sequence distinct = SequencesKt.distinct(sequence);
        // The method reference makes a j_2 that asks the distinct sequence for a fresh iterator
        // each time, so nothing is evaluated here.
        return distinct::iterator;
    }

    /** drop(n). */
    public static j_2 s2(Sequence sequence, int n) {
        Sequence rest = SequencesKt.drop(sequence, n);
        return rest::iterator;
    }

    /** filter. */
    public static g_2 t2(Sequence sequence, Function1 predicate) {
        // sendWhen true keeps the elements the predicate accepts; u2 passes false to keep the
        // rejected ones.
        return new g_2(sequence, true, predicate);
    }

    /** filterNot. */
    public static g_2 u2(Sequence sequence, Function1 predicate) {
        return new g_2(sequence, false, predicate);
    }

    /** firstOrNull. */
    public static Object v2(Sequence sequence) {
        return SequencesKt.firstOrNull(sequence);
    }

    /** flatMap: transform gives a sequence for each element. */
    public static j_2 w2(Sequence sequence, Function1 transform) {
        Sequence flat = SequencesKt.flatMap(sequence, transform);
        return flat::iterator;
    }

    /** indexOf, -1 when absent. */
    public static int x2(Sequence sequence, Object element) {
        return SequencesKt.indexOf(sequence, element);
    }

    /** map. */
    public static t_2 z2(Sequence sequence, Function1 transform) {
        return new t_2(sequence, transform);
    }

    /** mapNotNull. */
    public static g_2 A2(Sequence sequence, Function1 transform) {
        // Maps each element first and then drops null results, so a transform that turns "1" and
        // "x" into 1 and null yields only 1.
        return new g_2(new t_2(sequence, transform), false, IS_NULL);
    }

    /** maxOrNull over comparable elements, null for an empty sequence. */
    public static Comparable C2(Sequence sequence) {
        return SequencesKt.maxOrNull((Sequence<Comparable>) sequence);
    }

    /** plus(sequence). */
    public static j_2 D2(Sequence sequence, Sequence elements) {
        Sequence joined = SequencesKt.plus(sequence, elements);
        return joined::iterator;
    }

    /** toList. */
    public static List F2(Sequence sequence) {
        return SequencesKt.toList(sequence);
    }

    /** toSet. */
    public static Set G2(Sequence sequence) {
        return SequencesKt.toSet(sequence);
    }
}
