/*
 * Sets up the activity's content. It provides the activity and logger as composition locals, and
 * creates a view state that is attached to the view model. It then draws the content in the
 * Material theme, with the Coil image loader provided. When the view model changes or the content
 * leaves the composition, the view model detaches its view. System theme monitoring runs
 * alongside.
 */
package com.calreren.sdk.android.ui.compose

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import coil.compose.LocalImageLoader

@Composable
internal fun JGOMainComposeLayout.SetActivityContentLayout() {
    CompositionLocalProvider(LocalActivity provides activity, CompositionLocals.LocalLogger provides logger) {
        val scope = rememberCoroutineScope()
        // a new view state is created and attached whenever the view model changes
        val state = remember(appViewModel) {
            AppViewState(this@SetActivityContentLayout, scope).also {
                appViewModel.attachView(it)
            }
        }
        MaterialTheme {
            CompositionLocalProvider(LocalImageLoader provides coilImageLoader) {
                JGOMainComposeLayout.`access$content`(this@SetActivityContentLayout, state, currentComposer, 0)
            }
        }
        // Keyed on the same view model as remember, so each attach is matched by a detach.
        DisposableEffect(appViewModel) {
            onDispose {
                appViewModel.detachView()
            }
        }
        monitorSystemTheme(currentComposer, 0)
    }
}
