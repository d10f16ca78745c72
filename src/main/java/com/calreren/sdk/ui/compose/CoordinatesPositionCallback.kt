/*
 * Layout-position callback that takes the node's offset within its parent layout, or zero when
 * there is no parent, along with its pixel size, and converts each value to dp with the supplied
 * density.
 */
package com.calreren.sdk.ui.compose

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density

internal class CoordinatesPositionCallback(
    private val density: Density,
    private val viewState: ComposeViewState
) : Function1<LayoutCoordinates, Unit> {
    override fun invoke(coordinates: LayoutCoordinates) {
        // Offset.Zero here is the node's own top-left, mapped into the parent's coordinates.
        val pos = coordinates.parentLayoutCoordinates?.localPositionOf(coordinates, Offset.Zero) ?: Offset.Zero
        val size = coordinates.size

        // Position and size are converted to dp; the results are not kept
        with(density) {
            pos.x.toDp()
            pos.y.toDp()
            size.width.toDp()
            size.height.toDp()
        }
    }
}
