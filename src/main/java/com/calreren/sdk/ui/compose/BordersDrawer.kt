/*
 * Paints four border bands around its content, each as a separate filled path in its own colour,
 * and then draws the content clipped to the area inside them. invoke converts widths and corner
 * radii from dp to pixels, builds an outer rectangle and an inner one inset by the widths, and
 * caps every radius at half the outer rectangle's shorter side. It then divides each rounded
 * corner between its two sides at an angle weighted by their widths. The companion functions
 * supply the bounding boxes that the corner arcs are traced on. A side whose colour is null is not
 * drawn, but the inner clip is always applied.
 */
package com.calreren.sdk.ui.compose

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.unit.dp
import com.calreren.sdk.box.params.Corners
import com.calreren.sdk.ui.BorderParams
import kotlin.math.max
import kotlin.math.min

/**
 * Widths in borders and radii in roundedCorners are read as dp; alpha is handed to every colour
 * conversion, and outline chooses whether the bands sit outside or inside the drawing bounds.
 */
internal class BordersDrawer(
    private val borders: BorderParams,
    private val outline: Boolean,
    private val roundedCorners: Corners,
    private val alpha: Double
) : Function1<ContentDrawScope, Unit> {
    companion object {
        /**
         * Each corner helper returns the box of an ellipse with the given radii, anchored at that
         * corner of rect and measuring twice each radius; a negative radius counts as zero, giving
         * an empty box. For rect (0, 0, 100, 50) and radius 10 this gives (0, 30, 20, 50).
         */
        fun bottomLeftCorner(
            rect: Rect,
            radiusX: Float,
            radiusY: Float = radiusX
        ) = Rect(
            left = rect.left,
            top = rect.bottom - 2 * max(0f, radiusY),
            right = rect.left + 2 * max(0f, radiusX),
            bottom = rect.bottom
        )

        fun bottomRightCorner(
            rect: Rect,
            radiusX: Float,
            radiusY: Float = radiusX
        ) = Rect(
            left = rect.right - 2 * max(0f, radiusX),
            top = rect.bottom - 2 * max(0f, radiusY),
            right = rect.right,
            bottom = rect.bottom
        )

        fun topLeftCorner(
            rect: Rect,
            radiusX: Float,
            radiusY: Float = radiusX
        ) = Rect(
            left = rect.left,
            top = rect.top,
            right = rect.left + 2 * max(0f, radiusX),
            bottom = rect.top + 2 * max(0f, radiusY)
        )

        fun topRightCorner(
            rect: Rect,
            radiusX: Float,
            radiusY: Float = radiusX
        ) = Rect(
            left = rect.right - 2 * max(0f, radiusX),
            top = rect.top,
            right = rect.right,
            bottom = rect.top + 2 * max(0f, radiusY)
        )
    }

    @Suppress("LongMethod", "NestedBlockDepth")
    override fun invoke(drawScope: ContentDrawScope) {
        val drawing = drawScope
        // Border widths in pixels for the current density; for example, 2 dp at density 2 becomes
        // 4 px.
        val left = with(drawing) { borders.left.dp.toPx() }
        val top = with(drawing) { borders.top.dp.toPx() }
        val right = with(drawing) { borders.right.dp.toPx() }
        val bottom = with(drawing) { borders.bottom.dp.toPx() }
        // With outline the bands are laid outside the drawing bounds, so the outer edge grows by
        // each width; a 100 by 50 px area with 4 px on every side gives (-4, -4, 104, 54).
        val outer = if (outline) {
            Rect(
                left = -with(drawing) { borders.left.dp.toPx() },
                top = -with(drawing) { borders.top.dp.toPx() },
                right = drawing.size.width + with(drawing) { borders.right.dp.toPx() },
                bottom = drawing.size.height + with(drawing) { borders.bottom.dp.toPx() }
            )
        } else {
            Rect(
                left = 0f,
                top = 0f,
                right = drawing.size.width,
                bottom = drawing.size.height
            )
        }
        val outerLeft = outer.left
        val outerTop = outer.top
        val outerRight = outer.right
        val outerBottom = outer.bottom
        // The inner rectangle is the outer one shrunk by each side's width; the content clip and
        // the inner arcs are built on it.
        val inner = Rect(
            left = outer.left + left,
            top = outer.top + top,
            right = outer.right - right,
            bottom = outer.bottom - bottom
        )
        val innerLeft = inner.left
        val innerTop = inner.top
        val innerRight = inner.right
        val innerBottom = inner.bottom

        // Half the outer rectangle's shorter side is the largest radius a corner can take without
        // reaching the opposite corner; an outer 200 by 60 px box gives 30, so a 40 px radius is
        // cut to 30.
        val cornerScalingFactor = kotlin.run {
            val widthFactor = (outerRight - outerLeft) / 2f
            val heightFactor = (outerBottom - outerTop) / 2f
            min(widthFactor, heightFactor)
        }

        val topLeft = min(with(drawing) { roundedCorners.topLeft.dp.toPx() }, cornerScalingFactor)
        val topRight = min(with(drawing) { roundedCorners.topRight.dp.toPx() }, cornerScalingFactor)
        val bottomLeft = min(with(drawing) { roundedCorners.bottomLeft.dp.toPx() }, cornerScalingFactor)
        val bottomRight = min(with(drawing) { roundedCorners.bottomRight.dp.toPx() }, cornerScalingFactor)

        // Angles at which each corner arc switches from one border colour to the next
        val a1 = top / (top + right) * 90f
        // Arcs use degrees with 0 pointing right and 90 pointing down, so each corner spans a
        // quarter turn shared by two sides. a1 is the top side's share of the top-right corner, a2
        // the right side's share of the bottom-right, a3 the bottom's share of the bottom-left and
        // a4 the left's share of the top-left; with top 2 and right 6, a1 = 2 / 8 * 90 = 22.5
        // degrees.
        val a2 = right / (bottom + right) * 90f
        val a3 = bottom / (bottom + left) * 90f
        val a4 = left / (top + left) * 90f

        // Inner corner radii are the outer radius minus the adjacent widths per axis, so the inner
        // curve follows the outer one. With radius 10, left 4 and top 2 the inner top-left ellipse
        // has radii 6 by 8, and a width at or above the radius leaves an empty box.
        val outerTopLeftCorner = topLeftCorner(outer, topLeft)
        val innerTopLeftCorner = topLeftCorner(
            inner,
            radiusX = topLeft - left,
            radiusY = topLeft - top
        )
        val outerTopRightCorner = topRightCorner(outer, topRight)
        val innerTopRightCorner = topRightCorner(
            inner,
            radiusX = topRight - right,
            radiusY = topRight - top
        )
        val outerBottomLeftCorner = bottomLeftCorner(outer, bottomLeft)
        val innerBottomLeftCorner = bottomLeftCorner(
            inner,
            radiusX = bottomLeft - left,
            radiusY = bottomLeft - bottom
        )
        val outerBottomRightCorner = bottomRightCorner(outer, bottomRight)
        val innerBottomRightCorner = bottomRightCorner(
            inner,
            radiusX = bottomRight - right,
            radiusY = bottomRight - bottom
        )

        // The left band is traced as one closed loop: up the outer edge from its share of the
        // bottom-left corner into its share of the top-left corner, back across and down the inner
        // edge, then closed.
        borders.leftColor?.let {
            val color = it.toComposeColor(alpha)
            Path().apply {
                if (bottomLeft > 0) {
                    // Starts at 90 + a3 and sweeps to 180, the part of the bottom-left corner that
                    // belongs to the left side; forceMoveTo makes this the start of the path.
                    arcTo(
                        rect = outerBottomLeftCorner,
                        startAngleDegrees = 90f + a3,
                        sweepAngleDegrees = 90f - a3,
                        forceMoveTo = true
                    )
                } else {
                    moveTo(Offset(outerLeft, outerBottom))
                }
                if (topLeft > 0) {
                    arcTo(
                        rect = outerTopLeftCorner,
                        startAngleDegrees = 180f,
                        sweepAngleDegrees = a4,
                        forceMoveTo = false
                    )
                    // A negative sweep walks the inner arc in reverse, so the outer and inner
                    // edges join into a single outline.
                    arcTo(
                        rect = innerTopLeftCorner,
                        startAngleDegrees = 180f + a4,
                        sweepAngleDegrees = -a4,
                        forceMoveTo = false
                    )
                } else {
                    // For a square corner the band ends on the diagonal from the outer to the
                    // inner corner point, mitring it against the top band.
                    lineTo(outer.topLeft)
                    lineTo(inner.topLeft)
                }
                if (bottomLeft > 0) {
                    arcTo(
                        rect = innerBottomLeftCorner,
                        startAngleDegrees = 180f,
                        sweepAngleDegrees = -90f + a3,
                        forceMoveTo = false
                    )
                } else {
                    lineTo(Offset(innerLeft, innerBottom))
                }
                close()
            }.also { path ->
                drawScope.drawPath(path, color)
            }
        }

        // The right band follows the same pattern clockwise: from its share of the top-right
        // corner (270 + a1 to 360) down to its share of the bottom-right corner (0 to a2), then
        // back along the inner edge.
        borders.rightColor?.let {
            val color = it.toComposeColor(alpha)
            Path().apply {
                if (topRight > 0) {
                    arcTo(
                        rect = outerTopRightCorner,
                        startAngleDegrees = 270f + a1,
                        sweepAngleDegrees = 90f - a1,
                        forceMoveTo = true
                    )
                } else {
                    moveTo(Offset(outerRight, outerTop))
                }
                if (bottomRight > 0) {
                    arcTo(
                        rect = outerBottomRightCorner,
                        startAngleDegrees = 0f,
                        sweepAngleDegrees = a2,
                        forceMoveTo = false
                    )
                    arcTo(
                        rect = innerBottomRightCorner,
                        startAngleDegrees = a2,
                        sweepAngleDegrees = -a2,
                        forceMoveTo = false
                    )
                } else {
                    lineTo(outer.bottomRight)
                    lineTo(inner.bottomRight)
                }
                if (topRight > 0) {
                    arcTo(
                        rect = innerTopRightCorner,
                        startAngleDegrees = 0f,
                        sweepAngleDegrees = -90f + a1,
                        forceMoveTo = false
                    )
                } else {
                    lineTo(Offset(innerRight, innerTop))
                }
                close()
            }.also { path ->
                drawScope.drawPath(path, color)
            }
        }

        // The top band runs from the top-left split angle 180 + a4 across to 270 + a1 on the
        // top-right corner and returns along the inner edge.
        borders.topColor?.let {
            val color = it.toComposeColor(alpha)
            Path().apply {
                if (topLeft > 0) {
                    arcTo(
                        rect = outerTopLeftCorner,
                        startAngleDegrees = 180f + a4,
                        sweepAngleDegrees = 90f - a4,
                        forceMoveTo = true
                    )
                } else {
                    moveTo(outer.topLeft)
                }
                if (topRight > 0) {
                    arcTo(
                        rect = outerTopRightCorner,
                        startAngleDegrees = 270f,
                        sweepAngleDegrees = a1,
                        forceMoveTo = false
                    )
                    arcTo(
                        rect = innerTopRightCorner,
                        startAngleDegrees = 270f + a1,
                        sweepAngleDegrees = -a1,
                        forceMoveTo = false
                    )
                } else {
                    lineTo(Offset(outerRight, outerTop))
                    lineTo(Offset(innerRight, innerTop))
                }
                if (topLeft > 0) {
                    arcTo(
                        rect = innerTopLeftCorner,
                        startAngleDegrees = 270f,
                        sweepAngleDegrees = -90f + a4,
                        forceMoveTo = false
                    )
                } else {
                    lineTo(inner.topLeft)
                }
                close()
            }.also { path ->
                drawScope.drawPath(path, color)
            }
        }

        // The bottom band starts at the bottom-right split angle a2, runs to 90 + a3 on the
        // bottom-left corner and returns along the inner edge.
        borders.bottomColor?.let {
            val color = it.toComposeColor(alpha)
            Path().apply {
                if (bottomRight > 0) {
                    arcTo(
                        rect = outerBottomRightCorner,
                        startAngleDegrees = a2,
                        sweepAngleDegrees = 90f - a2,
                        forceMoveTo = true
                    )
                } else {
                    moveTo(outer.bottomRight)
                }
                if (bottomLeft > 0) {
                    arcTo(
                        rect = outerBottomLeftCorner,
                        startAngleDegrees = 90f,
                        sweepAngleDegrees = a3,
                        forceMoveTo = false
                    )
                    arcTo(
                        rect = innerBottomLeftCorner,
                        startAngleDegrees = 90f + a3,
                        sweepAngleDegrees = -a3,
                        forceMoveTo = false
                    )
                } else {
                    lineTo(Offset(outerLeft, outerBottom))
                    lineTo(Offset(innerLeft, innerBottom))
                }
                if (bottomRight > 0) {
                    arcTo(
                        rect = innerBottomRightCorner,
                        startAngleDegrees = 90f,
                        sweepAngleDegrees = -90f + a2,
                        forceMoveTo = false
                    )
                } else {
                    lineTo(inner.bottomRight)
                }
                close()
            }.also { path ->
                drawScope.drawPath(path, color)
            }
        }

        // The clip shape is the inner rectangle with its inner corner arcs, traced clockwise from
        // the top-left corner.
        val gap = Path().apply {
            // inside bit
            if (topLeft > 0) {
                arcTo(
                    rect = innerTopLeftCorner,
                    startAngleDegrees = 180f,
                    sweepAngleDegrees = 90f,
                    forceMoveTo = true
                )
            } else {
                moveTo(inner.topLeft)
            }
            if (topRight > 0) {
                arcTo(
                    rect = innerTopRightCorner,
                    startAngleDegrees = 270f,
                    sweepAngleDegrees = 90f,
                    forceMoveTo = false
                )
            } else {
                lineTo(Offset(innerRight, innerTop))
            }
            if (bottomRight > 0) {
                arcTo(
                    rect = innerBottomRightCorner,
                    startAngleDegrees = 0f,
                    sweepAngleDegrees = 90f,
                    forceMoveTo = false
                )
            } else {
                lineTo(inner.bottomRight)
            }
            if (bottomLeft > 0) {
                arcTo(
                    rect = innerBottomLeftCorner,
                    startAngleDegrees = 90f,
                    sweepAngleDegrees = 90f,
                    forceMoveTo = false
                )
            } else {
                lineTo(Offset(innerLeft, innerBottom))
            }
            close()
        }
        // The content is drawn clipped to the area inside the borders
        drawScope.clipPath(gap) {
            // The bands are already painted; because the content is clipped to the inner shape, it
            // cannot paint over them.
            drawScope.drawContent()
        }
    }
}
