package com.calreren.sdk.box;

/** BoxInstanceState's companion object: the serializer of the saved box states. */
public final class JGOBoxInstanceState$Companion {

    public final kotlinx.serialization.KSerializer serializer() {
        return (kotlinx.serialization.KSerializer) BoxInstanceState.serializerLazy.getValue();
    }
}
