/*
 * Clears the value first, so readers see no state while loading. It then loads on m0_2.c and
 * publishes the result, null included.
 */
package com.calreren.sdk.android.ui.compose

import androidx.compose.runtime.ProduceStateScope

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.m0_2
import kotlinx.coroutines.withContext

import okio.Path

internal suspend fun ProduceStateScope<PanZoomState?>.loadPanZoomStateInto(
  localPath: Path,
  scope: CoroutineScope,
  source: String,
) {
  value = null
  value =
    withContext(m0_2.c) {
      loadPanZoomState(
        localPath,
        scope,
        source,
      )
    }
}
