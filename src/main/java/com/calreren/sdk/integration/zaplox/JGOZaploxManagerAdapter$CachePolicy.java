package com.calreren.sdk.integration.zaplox;

import kotlin.enums.EnumEntries;

public enum JGOZaploxManagerAdapter$CachePolicy {
    CACHED_ELSE_NETWORKED,
    NETWORK_ELSE_CACHED;

    /**
     * Built once from values(), in declaration order.
     */
    private static final EnumEntries $ENTRIES = kotlin.enums.a_2.a(values());

    JGOZaploxManagerAdapter$CachePolicy() {
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
