/*
 * Wraps a non-null converted key in a ConnectionId and passes a null conversion through as null.
 */
package com.calreren.sdk.integration.igt

internal val withSlotKeyConverter: (Any?) -> ConnectionId? = {
    coil.a_2.K(it)?.let { value -> ConnectionId(value) }
}
