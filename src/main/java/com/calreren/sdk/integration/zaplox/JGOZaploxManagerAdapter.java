package com.calreren.sdk.integration.zaplox;

import kotlin.enums.EnumEntries;

/**
 * Holds the cache policy JGOZaploxExtension passes to getReservation (the decompiled
 * JGOZaploxManagerAdapter$CachePolicy, moved here as the nested enum callers name).
 */
public final class JGOZaploxManagerAdapter {
    private JGOZaploxManagerAdapter() {
    }

    public enum CachePolicy {
    CACHED_ELSE_NETWORKED,
    NETWORK_ELSE_CACHED;

    /**
     * Built once from values(), in declaration order.
     */
    private static final EnumEntries $ENTRIES = kotlin.enums.a_2.a(values());

    CachePolicy() {
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
    }
}
