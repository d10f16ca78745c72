@file:JvmName("LoweredUi")

package com.calreren.sdk.android.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp

// Compose calls whose JVM names are mangled (Color, Dp and Constraints are inline classes), for
// lowered Java callers.

/** modifier.background(Color(argb)). */
fun backgroundArgb(modifier: Modifier, argb: Int): Modifier = modifier.background(Color(argb))

/** modifier.height(dp.dp). */
fun heightDp(modifier: Modifier, dp: Float): Modifier = modifier.height(dp.dp)

/** The max width in px of packed constraints. */
fun maxWidthOf(constraints: Long): Int = Constraints(constraints).maxWidth

/** The max height in px of packed constraints. */
fun maxHeightOf(constraints: Long): Int = Constraints(constraints).maxHeight

/** Snapshot state holding Offset(x, y), for Java holders of Offset state (PanZoomState). */
fun offsetState(x: Float, y: Float): androidx.compose.runtime.MutableState<androidx.compose.ui.geometry.Offset> =
    androidx.compose.runtime.mutableStateOf(androidx.compose.ui.geometry.Offset(x, y))

/** Snapshot state holding IntSize(width, height), for Java holders of size state (PanZoomState). */
fun intSizeState(width: Int, height: Int): androidx.compose.runtime.MutableState<androidx.compose.ui.unit.IntSize> =
    androidx.compose.runtime.mutableStateOf(androidx.compose.ui.unit.IntSize(width, height))
