/*
 * Presents a map as a java.util.Map whose reads delegate to the wrapped map. Every mutating
 * method, from put and remove to compute, merge and replaceAll, throws
 * UnsupportedOperationException. Key lookups accept only String keys: containsKey answers false
 * and get answers null for any other key type without consulting the map. StartupGlobalsSerializer
 * builds it when reading.
 */
package app.serialization;

import checks.Checks;

import com.calreren.sdk.network.models.JGOStartupGlobals$Companion;

import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.BiFunction;
import java.util.function.Function;

import kotlinx.serialization.Serializable;

import kotlin.jvm.internal.markers.KMappedMarker;

@Serializable(with = StartupGlobalsSerializer.class)
public final class ReadOnlyMap implements Map, KMappedMarker {
    public static final JGOStartupGlobals$Companion Companion = new JGOStartupGlobals$Companion();
    /**
     * Stored as given, not copied, so later changes to the original map show through every read.
     */
    public final Map entries;

    public ReadOnlyMap(Map map) {
        this.entries = map;
    }

    public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final boolean containsKey(Object obj) {
        // With a key that is not a String, such as the Integer 1, this returns false even if the
        // wrapped map holds that key.
        if (!(obj instanceof String)) {
            return false;
        }
        String key = (String) obj;
        Checks.checkNotNullParameter(key, "key");
        return this.entries.containsKey(key);
    }

    public final boolean containsValue(Object obj) {
        // Values are not type-filtered, so any object may be looked up.
        return this.entries.containsValue(obj);
    }

    public final Set entrySet() {
        // entrySet, keySet and values return the wrapped map's own views, not copies.
        return this.entries.entrySet();
    }

    public final void forEach(BiConsumer biConsumer) {
        // The Map default iterates this.entrySet(), so the action sees the wrapped map's entries.
        Map.super.forEach(biConsumer);
    }

    public final Object get(Object obj) {
        if (!(obj instanceof String)) {
            // Null here means one of three things: a key that is not a String, a key the wrapped
            // map lacks, or a key mapped to null.
            return null;
        }
        String key = (String) obj;
        Checks.checkNotNullParameter(key, "key");
        return this.entries.get(key);
    }

    public final Object getOrDefault(Object obj, Object obj2) {
        // Goes through the Map default, which reads through this class's get, so non-String keys
        // also fall back to the default.
        return Map.super.getOrDefault(obj, obj2);
    }

    public final boolean isEmpty() {
        return this.entries.isEmpty();
    }

    public final Set keySet() {
        return this.entries.keySet();
    }

    public final Object put(Object obj, Object obj2) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final void putAll(Map map) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final Object putIfAbsent(Object obj, Object obj2) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final Object remove(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final Object replace(Object obj, Object obj2) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final int size() {
        return this.entries.size();
    }

    public final Collection values() {
        return this.entries.values();
    }

    public final Object compute(Object obj, BiFunction biFunction) {
        // The compute family throws before the function is called, so a supplied function never
        // runs.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final Object computeIfAbsent(Object obj, Function function) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final Object computeIfPresent(Object obj, BiFunction biFunction) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final Object merge(Object obj, Object obj2, BiFunction biFunction) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final boolean remove(Object obj, Object obj2) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final boolean replace(Object obj, Object obj2, Object obj3) {
        // Both replace overloads throw whether or not the key is present or the old value matches.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final void replaceAll(BiFunction biFunction) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
