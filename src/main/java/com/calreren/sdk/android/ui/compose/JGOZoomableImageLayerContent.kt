/*
 * Reruns JGOZoomableImageLayer for the captured view model when invoked with a Composer. It sets
 * the low bit of the captured change flags, and the incoming Int is ignored.
 */
package com.calreren.sdk.android.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.calreren.sdk.ui.TraySceneBox

internal class JGOZoomableImageLayerContent(
  private val viewModel: TraySceneBox,
  private val changed: Int,
) : (Composer, Int) -> Unit {
  override fun invoke(
    p0: Composer,
    p1: Int,
  ) {
    JGOZoomableImageLayer(viewModel, p0, updateChangedFlags(changed or 1))
  }
}
