/*
 * A stateless Function0 whose invoke builds a kotlinx SealedClassSerializer for BoxInstanceState.
 * It builds that serializer from two parallel arrays: the Kotlin classes of the eight saved-state
 * subclasses and their generated serializers.
 */
package com.calreren.sdk.box;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;

/**
 * Builds BoxInstanceState's serializer: a sealed-class serializer over the saved states of the
 * box types, each written under its own serial name.
 */
public final class JGOBoxInstanceState$Companion$1 implements kotlin.jvm.functions.Function0 {
    public static final JGOBoxInstanceState$Companion$1 INSTANCE = new JGOBoxInstanceState$Companion$1();

    @Override
    public final Object invoke() {
        // The two arrays are matched by index, so each subclass and its serializer must sit at the
        // same position. Adding a state type means adding it to both arrays in the same place.
        KClass[] subclasses = {
                Reflection.getOrCreateKotlinClass(JGOFormFieldBoxState.class),
                Reflection.getOrCreateKotlinClass(JGOLottieBoxState.class),
                Reflection.getOrCreateKotlinClass(JGOPagerBoxState.class),
                Reflection.getOrCreateKotlinClass(JGORecyclingReplicatorBoxState.class),
                Reflection.getOrCreateKotlinClass(JGOScrollableBoxState.class),
                Reflection.getOrCreateKotlinClass(JGOVariableState.class),
                Reflection.getOrCreateKotlinClass(JGOVideoBoxState.class),
                Reflection.getOrCreateKotlinClass(JGOZoomableImageBoxState.class)};
        KSerializer[] serializers = {
                JGOFormFieldBoxState.$serializer.INSTANCE,
                JGOLottieBoxState.$serializer.INSTANCE,
                JGOPagerBoxState.$serializer.INSTANCE,
                JGORecyclingReplicatorBoxState.$serializer.INSTANCE,
                JGOScrollableBoxState.$serializer.INSTANCE,
                JGOVariableState.$serializer.INSTANCE,
                JGOVideoBoxState.$serializer.INSTANCE,
                JGOZoomableImageBoxState.$serializer.INSTANCE};
        // The base class's serial name labels the polymorphic hierarchy. SealedClassSerializer
        // rejects a value whose subclass is not registered above.
        return new SealedClassSerializer("com.calreren.sdk.box.BoxInstanceState",
                Reflection.getOrCreateKotlinClass(BoxInstanceState.class), subclasses, serializers);
    }
}
