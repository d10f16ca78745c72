/*
 * Named format granularities, each carrying only its JSON string value and no component key.
 */
package com.calreren.sdk.infra

public enum class Granularity(
    public val jsonValue: String,
) {
    FULL("full"),
    LONG("long"),
    MEDIUM("medium"),
    SHORT("short");

    public companion object {}
}
