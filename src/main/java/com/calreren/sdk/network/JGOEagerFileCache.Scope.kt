/*
 * Defines three cache scopes, each with a path shown in caching labels.
 */
package com.calreren.sdk.network

enum class Scope(val path: String) {
    AUDIO("audios"),
    VIDEO("videos"),
    FONTS("fonts");
}
