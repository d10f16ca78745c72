/*
 * Yields the four corners of the box's evaluated bounds in the order (0,0), (w,0), (w,h), (0,h),
 * using ParseStack.EMPTY when no parse stack is given.
 */
package com.calreren.sdk.box

import com.calreren.sdk.parsers.ParseStack

internal fun RadialGradientBox.provideCorners(parseStack: ParseStack?): Sequence<Point> = sequence {
    val width = (boundsAttrs.width.evaluate(parseStack ?: ParseStack.EMPTY) as Number).toFloat()
    val height = (boundsAttrs.height.evaluate(parseStack ?: ParseStack.EMPTY) as Number).toFloat()
    yield(Point.ZERO)
    yield(Point(width, 0f))
    yield(Point(width, height))
    yield(Point(0f,height))
}
