package com.calreren.sdk.box

/** A point in dp; ZERO is the origin. */
data class Point(@JvmField val x: Float, @JvmField val y: Float) {
    companion object {
        @JvmField
        val ZERO = Point(0f, 0f)
    }
}
