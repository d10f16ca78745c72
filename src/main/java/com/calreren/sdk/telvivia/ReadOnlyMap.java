/*
 * A Map whose own mutating methods all throw UnsupportedOperationException and whose reads are
 * answered from a delegate created in its constructor. A single shared instance, EMPTY, is built
 * during class initialisation. Its toString always reports the same fixed text whatever the
 * delegate holds.
 */
package com.calreren.sdk.telvivia;

import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.function.BiFunction;
import java.util.function.Function;

public final class ReadOnlyMap implements Map {
    /**
     * Set once in the constructor and never replaced; all size, lookup and view calls read it.
     */
    public final Map delegate;

    public ReadOnlyMap() {
        this.delegate = kotlin.collections.a0_2.Q0();
    }

    public void clear() {
        // Each mutating method below throws this same exception and message and none touches the
        // delegate, so the contents never change through this class's own methods.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public Object compute(Object key, BiFunction remappingFunction) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public Object computeIfAbsent(Object key, Function mappingFunction) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public Object computeIfPresent(Object key, BiFunction remappingFunction) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public boolean containsKey(Object key) {
        // A null key is answered false here, and null from get, without consulting the delegate,
        // so the delegate is never handed a null key.
        if (key == null) return false;
        return delegate.containsKey(key);
    }

    public boolean containsValue(Object value) {
        // Same guard for values: asking for null is always false.
        if (value == null) return false;
        return delegate.containsValue(value);
    }

    public Set entrySet() {
        // Returns the delegate's own view rather than a wrapped one, so whether it can be changed
        // depends on the delegate.
        return delegate.entrySet();
    }

    public Object get(Object key) {
        if (key == null) return null;
        return delegate.get(key);
    }

    public boolean isEmpty() {
        return delegate.isEmpty();
    }

    public Set keySet() {
        return delegate.keySet();
    }

    public Object merge(Object key, Object value, BiFunction remappingFunction) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public Object put(Object key, Object value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public void putAll(Map from) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public Object putIfAbsent(Object key, Object value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public Object remove(Object key) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public boolean remove(Object key, Object value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public boolean replace(Object key, Object oldValue, Object newValue) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public Object replace(Object key, Object value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public void replaceAll(BiFunction function) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public int size() {
        return delegate.size();
    }

    public Collection values() {
        return delegate.values();
    }

    public String toString() {
        return "[null scene parameters]";
    }

    static {
        // EMPTY is assigned here although declared below; as a blank final it may be set by this
        // static block, which runs once when the class initialises.
        ReadOnlyMap instance = new ReadOnlyMap();
        EMPTY = instance;
    }

    public static final ReadOnlyMap EMPTY;
}
