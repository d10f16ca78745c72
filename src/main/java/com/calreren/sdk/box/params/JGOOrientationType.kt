/*
 * Three orientation values whose serial form comes from OrientationTypeSerializer rather than from
 * default enum naming.
 */
package com.calreren.sdk.box.params

import kotlinx.serialization.Serializable
import app.serialization.OrientationTypeSerializer

@Serializable(with = OrientationTypeSerializer::class)
enum class JGOOrientationType {
    PORTRAIT,
    LANDSCAPE,
    ANY,
}
