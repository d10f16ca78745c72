package kotlin.collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.j_2;

/** Iterable and List operations (kotlin.collections.CollectionsKt) for Java callers. */
public final class s_2 {

    private s_2() {
    }

    /**
     * joinToString. mask marks the arguments left at their defaults: 1 separator (", "), 2 prefix
     * (""), 4 postfix (""), 32 transform (none); no limit is applied.
     */
    public static String B1(Iterable iterable, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1 transform, int mask) {
        if ((mask & 1) != 0) {
            separator = ", ";
        }
        if ((mask & 2) != 0) {
            prefix = "";
        }
        if ((mask & 4) != 0) {
            postfix = "";
        }
        if ((mask & 32) != 0) {
            transform = null;
        }
        return CollectionsKt.joinToString(iterable, separator, prefix, postfix, -1, "...", transform);
    }

    /** lastOrNull: the last element, or null for an empty list (ParseStack's top). */
    public static Object D1(List list) {
        return CollectionsKt.lastOrNull(list);
    }

    /** minOrNull over comparable elements. */
    public static Comparable F1(Iterable iterable) {
        return CollectionsKt.minOrNull((Iterable<Comparable>) iterable);
    }

    /** minus(elements). */
    public static List H1(Iterable iterable, Iterable elements) {
        return CollectionsKt.minus(iterable, elements);
    }

    /** plus(elements), as a new ArrayList. */
    public static ArrayList J1(Collection collection, Iterable elements) {
        ArrayList result = new ArrayList(collection);
        CollectionsKt.addAll(result, elements);
        return result;
    }

    /** plus(element). */
    public static List K1(Collection collection, Object element) {
        return CollectionsKt.plus(collection, element);
    }

    /** reversed. */
    public static Iterable L1(Iterable iterable) {
        return CollectionsKt.reversed(iterable);
    }

    /** sortedWith(comparator). */
    public static List N1(Comparator comparator, Iterable iterable) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    /** take(n). */
    public static List O1(Iterable iterable, int n) {
        return CollectionsKt.take(iterable, n);
    }

    /** toList. */
    public static List S1(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    /** toSet. */
    public static Set W1(Iterable iterable) {
        return CollectionsKt.toSet(iterable);
    }

    /** asSequence. */
    public static j_2 q1(Iterable iterable) {
        return iterable::iterator;
    }

    /** contains(element). */
    public static boolean r1(Object element, Iterable iterable) {
        return CollectionsKt.contains(iterable, element);
    }

    /** drop(n). */
    public static List s1(Iterable iterable, int n) {
        return CollectionsKt.drop(iterable, n);
    }

    /** first; an empty iterable throws NoSuchElementException. */
    public static Object u1(Iterable iterable) {
        return CollectionsKt.first(iterable);
    }

    /** first; an empty list throws NoSuchElementException. */
    public static Object v1(List list) {
        return CollectionsKt.first(list);
    }

    /** firstOrNull. */
    public static Object x1(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    /** getOrNull(index). */
    public static Object y1(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }
}
