package com.calreren.sdk.ui.compose

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Path

/** Path.moveTo for a point given as an Offset. */
fun Path.moveTo(point: Offset) = moveTo(point.x, point.y)

/** Path.lineTo for a point given as an Offset. */
fun Path.lineTo(point: Offset) = lineTo(point.x, point.y)
