/*
 * Opens the image at the path through ImageSourceFactory and builds a PanZoomState, using the
 * image's width and height as its tile size. Only an IOException is caught; it is logged and gives
 * null.
 */
package com.calreren.sdk.android.ui.compose

import androidx.compose.ui.unit.IntSize

import com.calreren.sdk.infra.SdkDelegateAccess

import java.io.IOException

import kotlinx.coroutines.CoroutineScope

import okio.Path

/**
 * Loads the [PanZoomState] for the image at [localPath], or null if it can't be read.
 */
internal suspend fun loadPanZoomState(
  localPath: Path,
  scope: CoroutineScope,
  source: String,
): PanZoomState? =
  try {
    val imageSource = ImageSourceFactory.fromPath(localPath)
    PanZoomState(
      imageSource,
      scope,
      IntSize(
        imageSource.getWidth(),
        imageSource.getHeight(),
      ),
    )
  } catch (e: IOException) {
    // The message is passed as a function, so the string is built only if the logger calls it.
    SdkDelegateAccess.getDelegateContext().logger.error(
      "JGOZoomableImageLayer",
      e,
      UnableToReadImageMessage(source),
    )
    null
  }
