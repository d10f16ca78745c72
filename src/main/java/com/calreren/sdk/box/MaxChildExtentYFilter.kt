/*
 * Keeps only the boxes that report themselves visible in the context.
 */
package com.calreren.sdk.box

import com.calreren.sdk.parsers.ParseStack

private class MaxChildExtentYFilter(private val context: ParseStack) : (Box) -> Boolean {
    override fun invoke(it: Box) = it.isVisible(context)
}
