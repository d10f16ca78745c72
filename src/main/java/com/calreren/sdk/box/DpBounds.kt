package com.calreren.sdk.box

/** A box's laid-out size and its offset within its parent, in dp; ZERO is empty at the origin. */
data class DpBounds(@JvmField val size: DpSize, @JvmField val offset: Point) {
    companion object {
        @JvmField
        val ZERO = DpBounds(DpSize.ZERO, Point.ZERO)
    }
}
