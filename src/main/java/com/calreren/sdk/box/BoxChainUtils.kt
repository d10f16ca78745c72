package com.calreren.sdk.box

import com.calreren.sdk.parsers.ParseStack

/** Sizes read along the box chain (a parent as its child sees it). */
object BoxChainUtils {
    /**
     * The width [measurer] offers, as seen from [from] (null: from no particular child); for a box
     * this is its inner width, passed through its adjustWidth hook.
     */
    @JvmStatic
    fun computeWidth(measurer: BoxMeasurer, context: ParseStack, from: Box?): Float =
        measurer.measureWidth(from, context)
}
