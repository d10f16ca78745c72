/*
 * Companion accessor that returns the shared StartupCacheSerializer.INSTANCE as an untyped
 * KSerializer and keeps no state of its own.
 */
package com.calreren.sdk.network.models;

import app.serialization.StartupCacheSerializer;

import kotlinx.serialization.KSerializer;

public final class JGOStartupCache$Companion {
    public final KSerializer serializer() {
        return StartupCacheSerializer.INSTANCE;
    }
}
