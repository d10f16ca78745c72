package com.calreren.sdk.box

import com.calreren.sdk.parsers.ParseStack

internal fun RadialGradientBox.provideCorners(parseStack: ParseStack?): Sequence<Point> = sequence {
    val width = properties.width.evaluate(parseStack).toFloat()
    val height = properties.height.evaluate(parseStack).toFloat()
    // For 100x50 the order is (0,0), (100,0), (100,50), (0,50).
    yield(Point.ZERO)
    yield(Point(width, 0f))
    yield(Point(width, height))
    yield(Point(0f,height))
}
