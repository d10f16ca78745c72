/*
 * Keeps only the boxes that are visible in the given parse context.
 */
package com.calreren.sdk.box

import com.calreren.sdk.parsers.ParseStack

private class MaxChildExtentXFilter(private val context: ParseStack) : (Box) -> Boolean {
    override fun invoke(it: Box) = it.isVisible(context)
}
