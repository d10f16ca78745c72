/*
 * Gives callers a Map they can read but not change through this object. Each read is forwarded to
 * the wrapped map, so the entrySet, keySet and values views are that map's own and reflect its
 * later state. Each Map mutator here throws UnsupportedOperationException with one shared message,
 * whatever its arguments. getOrDefault and forEach use the interface defaults, which read through
 * this class's get, containsKey and entrySet. KMappedMarker lets Kotlin see the class as a
 * read-only Map.
 */
package com.calreren.sdk.util;


import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.BiFunction;
import java.util.function.Function;

/**
 * Read-only wrapper: reads go to the wrapped map, and every mutator of java.util.Map throws
 * UnsupportedOperationException. The map is held, not copied, so later changes
 * to it show through.
 */
public final class ReadOnlyMap implements Map, kotlin.jvm.internal.markers.KMappedMarker {

    public final Map map;

    /**
     * May be null: only map is passed to ua.l_2.M in the constructor.
     */
    public final kotlin.jvm.functions.Function1 consumer;

    public ReadOnlyMap(Map map, kotlin.jvm.functions.Function1 consumer) {
        ua.l_2.M(map, "map");
        this.map = map;
        this.consumer = consumer;
    }

    @Override
    public final void clear() {
        // Throws even when the map is already empty, so clear() can never serve as a no-op here.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Map
    public final boolean containsKey(Object key) {
        return this.map.containsKey(key);
    }

    @Override // java.util.Map
    public final boolean containsValue(Object value) {
        return this.map.containsValue(value);
    }

    @Override // java.util.Map
    public final Set entrySet() {
        // Returns the wrapped map's own entry view, not a snapshot, so it changes along with that
        // map.
        return this.map.entrySet();
    }

    @Override // java.util.Map
    public final Object get(Object key) {
        // An absent key and a key mapped to null both give null here; containsKey tells them
        // apart.
        return this.map.get(key);
    }

    @Override // java.util.Map
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override // java.util.Map
    public final Set keySet() {
        return this.map.keySet();
    }

    @Override
    public final Object put(Object key, Object value) {
        // Throws even when the key already maps to an equal value, so no write succeeds through
        // the wrapper.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void putAll(Map from) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Map
    public final int size() {
        return this.map.size();
    }

    @Override
    public final String toString() {
        // Prints exactly like the wrapped map, e.g. {a=1}, with no marker of being read-only.
        return this.map.toString();
    }

    @Override // java.util.Map
    public final Collection values() {
        return this.map.values();
    }

    @Override // java.util.Map
    public final Object getOrDefault(Object key, Object defaultValue) {
        // The default returns get's value when it is non-null or when containsKey is true. A key
        // mapped to null therefore yields null, not defaultValue.
        return Map.super.getOrDefault(key, defaultValue);
    }

    @Override // java.util.Map
    public final Object putIfAbsent(Object key, Object value) {
        // Throws even when the key is present, a case where a mutable map would change nothing.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object remove(Object key) {
        // Throws for an absent key too, even though removing it would have no effect.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Map
    public final boolean remove(Object key, Object value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Map
    public final Object replace(Object key, Object value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Map
    public final boolean replace(Object key, Object oldValue, Object newValue) {
        // Throws even when oldValue does not match, a case where a mutable map would return false.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    // The java.util.function overloads below always throw, except forEach, which only reads.

    @Override
    public final Object compute(Object key, BiFunction remappingFunction) {
        // Throws before remappingFunction runs, so none of its side effects take place.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object computeIfAbsent(Object key, Function mappingFunction) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object computeIfPresent(Object key, BiFunction remappingFunction) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void forEach(BiConsumer biConsumer) {
        // The default walks entrySet(), which is the wrapped map's, so iteration order and any
        // ConcurrentModificationException come from that map.
        Map.super.forEach(biConsumer);
    }

    @Override
    public final Object merge(Object key, Object value, BiFunction remappingFunction) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void replaceAll(BiFunction function) {
        // Throws before the function is applied to any entry.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
