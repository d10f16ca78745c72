/*
 * Companion accessor that returns the shared StartupGlobalsSerializer.INSTANCE as an untyped
 * KSerializer and keeps no state of its own.
 */
package com.calreren.sdk.network.models;

import app.serialization.StartupGlobalsSerializer;

import kotlinx.serialization.KSerializer;

public final class JGOStartupGlobals$Companion {
    public final KSerializer serializer() {
        return StartupGlobalsSerializer.INSTANCE;
    }
}
