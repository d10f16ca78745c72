package com.calreren.sdk.box

import com.calreren.sdk.parsers.ParseStack

internal fun RadialGradientBox.provideEdges(parseStack: ParseStack?): Sequence<Point> = sequence {
    val width = properties.width.evaluate(parseStack).toFloat()
    val height = properties.height.evaluate(parseStack).toFloat()
    // Edge midpoints in the same order as the corners: 100x50 gives (50,0), (100,25), (50,50),
    // (0,25).
    yield(Point(width / 2, 0f))
    yield(Point(width, height / 2))
    yield(Point(width / 2, height))
    yield(Point(0f, height / 2))
}
