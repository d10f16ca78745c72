/*
 * Holds a shared type token for hex-color style attribute values.
 */
package com.calreren.sdk.box

import com.calreren.sdk.box.params.GenericType
import com.calreren.sdk.util.HexColor

object JGOCommonStyleAttributes {
    val colorType = GenericType<HexColor>()
}
