/*
 * Wraps an already known box, property name and value into SetLayerPropertyParams, parsing the
 * property name into a JGONodeAttributeKey on every invocation.
 */
package com.calreren.sdk.actiondata

import com.calreren.sdk.box.Box
import com.calreren.sdk.box.params.JGONodeAttributeKey

internal class SetLayerPropertyFromValues(
    private val targetBox: Box,
    private val targetBoxProperty: String,
    private val value: Any?,
) : () -> SetLayerPropertyParams by {
    SetLayerPropertyParams(
        targetBox,
        JGONodeAttributeKey.parseKey(targetBoxProperty),
        value,
    )
}
