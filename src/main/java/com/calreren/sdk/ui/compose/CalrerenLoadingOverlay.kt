package com.calreren.sdk.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import com.calreren.sdk.ui.OverlayState
import com.calreren.sdk.ui.ViewState

/**
 * The loading overlay that MessageQueue drives: nothing while Hidden; while an Overlay is shown,
 * a dimmed layer over the whole screen that swallows touches, with a spinner and the loader's
 * message (if any).
 */
@Composable
fun CalrerenLoadingOverlay(loadingIndicator: ViewState) {
    if (loadingIndicator !is OverlayState) {
        return
    }
    Box(
        Modifier
            .fillMaxSize()
            .background(Color(0x66000000))
            // Touches stop here, so the scene under the overlay cannot be pressed.
            .pointerInput(Unit) { awaitPointerEventScope { while (true) awaitPointerEvent() } },
        contentAlignment = Alignment.Center,
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center,
        ) {
            CircularProgressIndicator(color = Color.White)
            val message = loadingIndicator.message
            if (!message.isNullOrBlank()) {
                Text(message, color = Color.White, modifier = Modifier.padding(top = 16.dp))
            }
        }
    }
}
