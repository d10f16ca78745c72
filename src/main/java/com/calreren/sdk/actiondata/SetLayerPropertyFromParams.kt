/*
 * Builds SetLayerPropertyParams from three positional action params each time it is invoked.
 */
package com.calreren.sdk.actiondata

import coil.a_2
import com.google.android.gms.wearable.internal.f_2
import com.calreren.sdk.box.Box
import com.calreren.sdk.box.params.JGONodeAttributeKey
import com.calreren.sdk.network.asString

internal class SetLayerPropertyFromParams(
    private val params: ActionParams
) : () -> SetLayerPropertyParams by {
    /**
     * Param 0 must resolve to a Box, otherwise this cast throws a ClassCastException; param 1 is
     * parsed as an attribute key and param 2 is passed on as resolved.
     */
    val targetBox = params[0].resolve(f_2.d) as Box
    val boxProperty = JGONodeAttributeKey.parseKey(params[1].asString())
    val value = params[2].resolve(a_2.k)
    SetLayerPropertyParams(
        targetBox,
        boxProperty,
        value
    )
}
