/*
 * Pairs each index of this string with the index in other that it lines up with. The index in
 * other moves forward only when the characters match.
 */
package com.calreren.sdk.ui.compose

internal fun String.alignedWith(other: String) = sequence {
    // Yields the index pairs, e.g. (0, 0), (1, 1), (2, 2), (3, 2), (4, 3)
    // for this="12-34", other="1234"
    var (thisIterator, otherIterator) = 0 to 0
    while (thisIterator < this@alignedWith.length && otherIterator < other.length) {
        yield(thisIterator to otherIterator)
        if (this@alignedWith[thisIterator] == other[otherIterator]) otherIterator++
        thisIterator++
    }
}
