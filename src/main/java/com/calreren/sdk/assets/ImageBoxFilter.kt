/*
 * Predicate accepting only boxes whose type is IMAGE; every other type gives false.
 */
package com.calreren.sdk.assets

import com.calreren.sdk.box.Box
import com.calreren.sdk.box.params.JGOBoxType

internal object ImageBoxFilter : (Box) -> Boolean {
    override fun invoke(box: Box): Boolean = box.boxType == JGOBoxType.IMAGE
}
