package com.calreren.sdk.box.params

/**
 * Controls how node attribute values are retrieved.
 */
enum class JGONodeAttributeGetValueType {
    /**
     * Entry order fixes each constant's ordinal; reordering changes those values.
     */
    EVAL,
    CACHED_VALUE,
    EVAL_IF_NEEDED,
}
