/*
 * Predicate accepting a box only when its type is TEXT, TEXTFIELD or TEXTAREA; all other types are
 * rejected.
 */
package com.calreren.sdk.assets

import com.calreren.sdk.box.Box
import com.calreren.sdk.box.params.JGOBoxType

internal object FontBoxFilter : (Box) -> Boolean {
    override fun invoke(box: Box): Boolean =
        box.boxType == JGOBoxType.TEXT ||
            box.boxType == JGOBoxType.TEXTFIELD ||
            box.boxType == JGOBoxType.TEXTAREA
}
