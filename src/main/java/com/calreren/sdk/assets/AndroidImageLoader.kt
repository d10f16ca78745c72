/*
 * Preloads images in the background, keyed by path: each request builds a fresh
 * JGOAndroidImageLoader over the shared size cache and Coil backend and awaits its result, which
 * may be null.
 */
package com.calreren.sdk.assets

import com.calreren.sdk.box.ImageSize
import com.calreren.sdk.box.ImageSizeCache
import com.calreren.sdk.network.CoilImageBackend
import com.calreren.sdk.ui.tasks.TaskExecutor
import com.calreren.sdk.util.DistinctCoroutineScope

public class AndroidImageLoader(
    private val imageStore: ImageSizeCache,
    taskExecutor: TaskExecutor,
    private val coilImageBackend: CoilImageBackend
) : FontAssetSource {
    private val taskRunner = DistinctCoroutineScope(taskExecutor.backgroundScope)
    override suspend fun preload(path: String, useCache: Boolean): ImageSize? {
        return taskRunner.distinctAsync({
            JGOAndroidImageLoader(imageStore, coilImageBackend).preload(path, useCache)
        }, path).await()
    }
}
