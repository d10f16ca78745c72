/*
 * A Mappable over a map. transform builds a new LinkedHashMap with the same keys, in the source
 * map's entry order, with each value replaced by the function's result.
 */
package com.calreren.sdk.infra;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class MapContainer implements Mappable {
    public final Map map;

    public MapContainer(final Map map) {
        this.map = map;
    }

    /**
     * Keys pass through unchanged and the original map is not modified; an empty map gives an
     * empty container.
     */
    @Override
    public final Mappable transform(final kotlin.jvm.functions.Function1 transform) {
        ua.l_2.M(transform, "transform");
        final Map map = this.map;
        final Map result = new LinkedHashMap<>(org.slf4j.helpers.c_2.T(map.size()));
        for (final Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            result.put(entry.getKey(), transform.invoke(entry.getValue()));
        }
        final Map transformed = result;
        return new MapContainer(transformed);
    }
}
