package kotlin.collections;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;

/** Map, Set and array helpers (kotlin.collections MapsKt, SetsKt, ArraysKt) for Java callers. */
public final class a0_2 {

    private a0_2() {
    }

    /** collectionSizeOrDefault: a collection's size, otherwise the default. */
    public static int H0(Iterable iterable, int defaultSize) {
        return iterable instanceof java.util.Collection ? ((java.util.Collection) iterable).size() : defaultSize;
    }

    /** source.copyInto(destination, destinationOffset, startIndex, endIndex). */
    public static int[] J0(int destinationOffset, int startIndex, int endIndex, int[] source, int[] destination) {
        return ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    /**
     * source.copyInto(destination, ..., endIndex). mask marks the arguments left at their
     * defaults: 2 destinationOffset and 4 startIndex (0), 8 endIndex (source.length).
     */
    public static int[] M0(int[] source, int[] destination, int endIndex, int mask) {
        if ((mask & 8) != 0) {
            endIndex = source.length;
        }
        return ArraysKt.copyInto(source, destination, 0, 0, endIndex);
    }

    /** emptyMap. */
    public static Map Q0() {
        return MapsKt.emptyMap();
    }

    /** getValue(key): a missing key throws NoSuchElementException. */
    public static Object U0(Object key, Map map) {
        return MapsKt.getValue(map, key);
    }

    /** hashMapOf(pairs). */
    public static HashMap V0(Pair[] pairs) {
        return MapsKt.hashMapOf(pairs);
    }

    /** mapOf(pairs). */
    public static Map W0(Pair... pairs) {
        return MapsKt.mapOf(pairs);
    }

    /** minus(element). */
    public static Set X0(Set set, Object element) {
        return SetsKt.minus(set, element);
    }

    /** plus(map): the entries of other replace those of map with the same key. */
    public static LinkedHashMap Z0(Map map, Map other) {
        LinkedHashMap result = new LinkedHashMap(map);
        result.putAll(other);
        return result;
    }

    /** plus(elements), keeping the order of set and then elements. */
    public static LinkedHashSet a1(Set set, Iterable elements) {
        LinkedHashSet result = new LinkedHashSet(set);
        CollectionsKt.addAll(result, elements);
        return result;
    }

    /** plus(element). */
    public static Set b1(Set set, Object element) {
        return SetsKt.plus(set, element);
    }

    /** putAll(pairs). */
    public static void d1(Map map, Pair[] pairs) {
        MapsKt.putAll(map, pairs);
    }

    /** toMap of pairs. */
    public static Map e1(Iterable pairs) {
        return MapsKt.toMap(pairs);
    }

    /** toMap: a read-only copy. */
    public static Map f1(Map map) {
        return MapsKt.toMap(map);
    }

    /** toMutableMap. */
    public static LinkedHashMap h1(Map map) {
        return new LinkedHashMap(map);
    }
}
