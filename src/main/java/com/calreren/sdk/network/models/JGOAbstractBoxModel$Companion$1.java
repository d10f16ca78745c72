/*
 * A shared, stateless Function0 whose invoke builds a new kotlinx PolymorphicSerializer over
 * JGOAbstractBoxModel's KClass each time it runs; keeping one serializer is left to the lazy
 * holder that calls it.
 */
package com.calreren.sdk.network.models;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import kotlinx.serialization.PolymorphicSerializer;

/**
 * Creates the polymorphic serializer of JGOAbstractBoxModel for serializerLazy.
 */
final class JGOAbstractBoxModel$Companion$1 implements Function0 {
    public static final JGOAbstractBoxModel$Companion$1 INSTANCE = new JGOAbstractBoxModel$Companion$1();

    private JGOAbstractBoxModel$Companion$1() {
    }

    @Override
    public final Object invoke() {
        return new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(JGOAbstractBoxModel.class));
    }
}
