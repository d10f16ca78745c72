/*
 * Resolves a value into a map with string keys and no null values, keeping entry order, and uses a
 * shared empty map as its default.
 */
package com.calreren.sdk.box.params;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import com.calreren.sdk.parsers.ParseStack;
import com.calreren.sdk.util.TypeConverter;

public final class MapValueType implements ValueResolver {
    /**
     * defaultValue returns this same instance on every call.
     */
    public static final Map EMPTY = kotlin.collections.a0_2.Q0();
    public static final MapValueType INSTANCE = new MapValueType();

    @Override // com.calreren.sdk.box.params.ValueResolver
    public Map resolve(Object obj, TypeConverter typeConverter, ParseStack nestedContext) {
        ua.l_2.M(typeConverter, "typeConverter");
        ua.l_2.M(nestedContext, "nestedContext");
        // When the converter cannot produce a map, the result is null rather than the empty
        // default.
        Map asMap = typeConverter.toMap(obj);
        if (asMap == null) {
            return null;
        }
        // Drop null values, then stringify the keys
        LinkedHashMap nonNullValues = new LinkedHashMap<>();
        for (Map.Entry entry : (Set<Map.Entry>) asMap.entrySet()) {
            if (entry.getValue() != null) {
                nonNullValues.put(entry.getKey(), entry.getValue());
            }
        }
        // Keys go through String.valueOf, so the integer 1 and the string "1" collide; the later
        // entry's value wins, but the key keeps the first entry's place in the order.
        LinkedHashMap stringKeys = new LinkedHashMap<>(org.slf4j.helpers.c_2.T(nonNullValues.size()));
        for (Map.Entry entry : (Set<Map.Entry>) nonNullValues.entrySet()) {
            stringKeys.put(String.valueOf(entry.getKey()), entry.getValue());
        }
        // The final pass copies each entry into a new map in the same order.
        LinkedHashMap result = new LinkedHashMap<>(org.slf4j.helpers.c_2.T(stringKeys.size()));
        for (Map.Entry entry : (Set<Map.Entry>) stringKeys.entrySet()) {
            Object key = entry.getKey();
            Object value = entry.getValue();
            ua.l_2.J(value);
            result.put(key, value);
        }
        return result;
    }

    @Override // com.calreren.sdk.box.params.ValueResolver
    public Map defaultValue() {
        return EMPTY;
    }

    @Override // com.calreren.sdk.box.params.ValueResolver
    public DelegatingValueResolver wrap() {
        return new DelegatingValueResolver(this);
    }

    @Override // com.calreren.sdk.box.params.ValueResolver
    public ComposedValueType resolveType(Object obj) {
        return com.ibm.icu.impl.w0_2.m2(this, (Map) obj);
    }

    @Override // com.calreren.sdk.box.params.ValueResolver
    public Map resolveWith(Object obj, TypeConverter typeConverter, ParseStack nestedContext) {
        return (Map) com.ibm.icu.impl.w0_2.D(this, obj, typeConverter, nestedContext);
    }
}
