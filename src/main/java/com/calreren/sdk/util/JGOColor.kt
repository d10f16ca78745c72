package com.calreren.sdk.util

/** The platform side's name for a parsed colour. */
typealias JGOColor = HexColor

/**
 * HSL lightness of an ARGB color int (alpha ignored), in 0..1, the same measure as
 * [HexColor.lightness].
 */
val Int.luminance: Float
    get() {
        val r = (this shr 16) and 0xFF
        val g = (this shr 8) and 0xFF
        val b = this and 0xFF
        return (minOf(r, g, b) / 255.0f + maxOf(r, g, b) / 255.0f) / 2
    }
