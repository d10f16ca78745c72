/*
 * Invokes the receiver callback from a suspending context.
 */
package com.calreren.sdk.android.ui.compose

internal suspend fun (() -> Unit).runPanZoomEffect() {
  invoke()
}
