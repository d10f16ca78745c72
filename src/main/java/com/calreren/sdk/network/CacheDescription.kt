/*
 * Lazily builds a label such as "Caching fonts: a, b" from a scope path and item names.
 */
package com.calreren.sdk.network

internal class CacheDescription(
    private val scope: Scope,
    private val items: List<StartupCacheItem>
) : () -> String {
    override operator fun invoke(): String {
        val names = items.joinToString { it.name }
        return "Caching ${scope.path}: $names"
    }
}
