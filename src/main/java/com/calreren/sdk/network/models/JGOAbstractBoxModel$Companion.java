package com.calreren.sdk.network.models;

import kotlinx.serialization.KSerializer;

/**
 * Hands out the polymorphic serializer of the box models, created once through
 * JGOAbstractBoxModel.serializerLazy. The concrete model is chosen on "type" by the JSON format's
 * default deserializer (BoxSerializerResolver).
 */
public final class JGOAbstractBoxModel$Companion {
    public final KSerializer serializer() {
        return (KSerializer) JGOAbstractBoxModel.serializerLazy.getValue();
    }
}
