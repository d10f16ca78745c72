/*
 * Hands out ValueModelSerializer.INSTANCE, the serializer the timer model uses for its ValueModel
 * elements.
 */
package com.calreren.sdk.network.models;

import app.serialization.ValueModelSerializer;

import kotlinx.serialization.KSerializer;

public final class JGOValueModel$Companion {
    public final KSerializer serializer() {
        return ValueModelSerializer.INSTANCE;
    }
}
