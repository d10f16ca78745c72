/*
 * Supplies ActionModelSerializer.instance as the serializer returned by JGOActionModel's companion
 * accessor.
 */
package com.calreren.sdk.network.models;

import app.serialization.ActionModelSerializer;

import kotlinx.serialization.KSerializer;

public final class JGOActionModel$Companion {
    public final KSerializer serializer() {
        return ActionModelSerializer.instance;
    }
}
