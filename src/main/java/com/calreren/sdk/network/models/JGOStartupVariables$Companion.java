/*
 * Hands out StartupVariablesSerializer's singleton as the serializer for the startup variables
 * type.
 */
package com.calreren.sdk.network.models;

import app.serialization.StartupVariablesSerializer;

import kotlinx.serialization.KSerializer;

public final class JGOStartupVariables$Companion {
    public final KSerializer serializer() {
        return StartupVariablesSerializer.INSTANCE;
    }
}
