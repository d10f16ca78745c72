/*
 * Formats a node and attribute key as node, a dot and the key's jsonName. A null node prints as
 * the text null.
 */
package com.calreren.sdk.parsers

import com.calreren.sdk.box.ObservableNode
import com.calreren.sdk.box.params.JGONodeAttributeKey

object ExpressionPairFormatter: (Pair<ObservableNode?, JGONodeAttributeKey>) -> CharSequence {
    override fun invoke(it: Pair<ObservableNode?, JGONodeAttributeKey>): CharSequence {
        return "${it.first?.toString()}.${it.second.jsonName}"
    }
}
