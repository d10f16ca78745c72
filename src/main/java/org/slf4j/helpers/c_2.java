package org.slf4j.helpers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

/**
 * Kotlin collection builders (listOf, setOf, mapOf and friends), handed on to kotlin-stdlib.
 */
public final class c_2 {
    private c_2() {
    }

    /** listOf(element). */
    public static List Q(Object element) {
        return CollectionsKt.listOf(element);
    }

    /** listOf(vararg elements). */
    public static List R(Object... elements) {
        return CollectionsKt.listOf(elements);
    }

    /** mapCapacity(expectedSize): a HashMap capacity that holds expectedSize entries unresized. */
    public static int T(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    /** mapOf(pair). */
    public static Map U(Pair pair) {
        return MapsKt.mapOf(pair);
    }

    /** arrayListOf(vararg elements). */
    public static ArrayList a0(Object... elements) {
        return CollectionsKt.arrayListOf(elements);
    }

    /** setOf(vararg elements), in element order. */
    public static Set b0(Object... elements) {
        return r0(elements);
    }

    /** setOf(element). */
    public static Set q0(Object element) {
        return SetsKt.setOf(element);
    }

    /** setOf(vararg elements), in element order. */
    public static Set r0(Object... elements) {
        return ArraysKt.toSet(elements);
    }

    /** throwIndexOverflow(): an index counter passed Int.MAX_VALUE. */
    public static void y0() {
        CollectionsKt.throwIndexOverflow();
    }
}
