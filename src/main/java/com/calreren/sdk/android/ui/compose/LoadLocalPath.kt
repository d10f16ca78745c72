/*
 * Fetches the source through Coil with only the disk cache enabled, then looks the source string
 * up in the disk cache. On success it publishes the entry's file path as the state value. On an
 * error result or with no disk cache, the value is left untouched.
 */
package com.calreren.sdk.android.ui.compose

import android.content.Context

import androidx.compose.runtime.ProduceStateScope

import coil.ImageLoader
import coil.request.CachePolicy
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult

import okio.Path

internal suspend fun ProduceStateScope<Path?>.loadLocalPath(
  context: Context,
  source: String,
  loader: ImageLoader,
) {
  val request =
    ImageRequest.Builder(context)
      .data(source)
      // Skip the memory cache; the file is read back from the disk cache below.
      .memoryCachePolicy(CachePolicy.DISABLED)
      .diskCachePolicy(CachePolicy.ENABLED)
      .build()

  val result = loader.execute(request)
  val snapshot =
    when (result) {
      is ErrorResult -> null
      is SuccessResult -> loader.diskCache?.get(source)
    }
  if (snapshot != null) {
    val cacheEntry = snapshot.data
    value = cacheEntry
    // Keeps the snapshot open while the producer stays active and closes it on disposal, so the
    // published path stays backed by an open entry.
    awaitDispose(CloseSnapshotAction(snapshot))
  }
}
