/*
 * Formats a header pair as the name, a colon, then its values joined by spaces, so Accept with [a,
 * b] becomes "Accept: a b".
 */
package com.calreren.sdk.box

internal object HeaderToString : (Pair<String, List<String>>) -> CharSequence {
    override fun invoke(it: Pair<String, List<String>>) = "${it.first}: ${it.second.joinToString(" ")}"
}
