package com.ibm.icu.impl.number;

import com.ibm.icu.impl.UResource;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;

/**
 * ICU's CompactData.CompactDataSink filling a g_2. The sink is private in ICU, so this hands each
 * table to the real sink (reached by reflection) over a real CompactData whose pattern and
 * multiplier arrays the g_2 shares; largestMagnitude and isEmpty are copied back after each put.
 */
public final class f_2 extends UResource.Sink {
    private final g_2 data;
    private final CompactData real = new CompactData();
    private final UResource.Sink sink;
    private final Field largestMagnitude;
    private final Field isEmpty;

    public f_2(g_2 data) {
        this.data = data;
        try {
            Constructor<?> ctor = Class.forName(CompactData.class.getName() + "$CompactDataSink")
                    .getDeclaredConstructor(CompactData.class);
            ctor.setAccessible(true);
            this.sink = (UResource.Sink) ctor.newInstance(real);
            data.a = (String[]) field("patterns").get(real);
            data.b = (byte[]) field("multipliers").get(real);
            this.largestMagnitude = field("largestMagnitude");
            this.isEmpty = field("isEmpty");
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("ICU CompactData sink not available", e);
        }
    }

    private static Field field(String name) throws NoSuchFieldException {
        Field f = CompactData.class.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }

    @Override
    public void put(UResource.Key key, UResource.Value value, boolean noFallback) {
        sink.put(key, value, noFallback);
        try {
            data.c = largestMagnitude.getByte(real);
            data.d = isEmpty.getBoolean(real);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
