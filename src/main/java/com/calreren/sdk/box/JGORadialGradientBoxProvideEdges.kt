/*
 * Yields the midpoints of the box's four bound edges; for 100 by 40 that is (50,0), (100,20),
 * (50,40), (0,20), evaluated against ParseStack.EMPTY when no stack is given.
 */
package com.calreren.sdk.box

import com.calreren.sdk.parsers.ParseStack

internal fun RadialGradientBox.provideEdges(parseStack: ParseStack?): Sequence<Point> = sequence {
    val width = (boundsAttrs.width.evaluate(parseStack ?: ParseStack.EMPTY) as Number).toFloat()
    val height = (boundsAttrs.height.evaluate(parseStack ?: ParseStack.EMPTY) as Number).toFloat()
    yield(Point(width / 2, 0f))
    yield(Point(width, height / 2))
    yield(Point(width / 2, height))
    yield(Point(0f, height / 2))
}
