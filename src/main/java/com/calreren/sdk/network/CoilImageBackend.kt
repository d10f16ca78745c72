/*
 * Loads images through one Coil ImageLoader whose disk cache sits in the app's image cache
 * directory and whose decoders depend on the API level. loadBitmap suspends until a request
 * finishes and returns a software Bitmap sized and scaled for capture. preload enqueues a request
 * at original size and reports only its intrinsic dimensions. Both methods go through the same
 * loader, so a preloaded image can be served from the shared disk cache to a later loadBitmap.
 */
package com.calreren.sdk.network

import android.app.Application
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import coil.ImageLoader
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.decode.SvgDecoder
import coil.disk.DiskCache
import coil.request.CachePolicy
import coil.request.ImageRequest
import coil.size.Scale
import coil.size.Size
import coil.target.Target
import com.calreren.sdk.box.ImageSize
import com.calreren.sdk.ui.JGOImageCaptureScale
import fileutil.imageCacheDirectory
import kotlinx.coroutines.suspendCancellableCoroutine
import okio.Path.Companion.toOkioPath
import kotlin.coroutines.resume

class CoilImageBackend(private val appContext: Application) {
    /**
     * Capped at 2% of the disk space Coil measures for the cache directory.
     */
    private val diskCache = DiskCache
        .Builder()
        .directory(imageCacheDirectory(appContext.cacheDir).toOkioPath())
        .maxSizePercent(0.02)
        .build()

    val imageLoader = ImageLoader.Builder(appContext).apply {
        diskCache(diskCache)
        components {

            // On API 28 and above the platform ImageDecoder path handles animated images; older
            // versions fall back to Coil's GIF decoder.
            if (Build.VERSION.SDK_INT >= 28) add(ImageDecoderDecoder.Factory())
            else add(GifDecoder.Factory())

            add(SvgDecoder.Factory())
            add(JGOResourceFetcherFactory(), Uri::class.java)

            add(BitmapSizeInterceptor)
        }
    }.build()

    suspend fun loadBitmap(url: String, size: ImageSize?, scale: JGOImageCaptureScale): Bitmap? {
        val req = ImageRequest.Builder(appContext).apply {
            data(url)
            // Hardware bitmaps cannot have their pixels read or be drawn into a software canvas,
            // so a software bitmap is forced.
            allowHardware(false)

            if (size != null) this.size(size.width, size.height)
            this.scale(
                when (scale) {
                    JGOImageCaptureScale.COVER -> Scale.FILL
                    JGOImageCaptureScale.CONTAIN -> Scale.FIT
                }
            )
        }.build()
        val result = imageLoader.execute(req)
        // A result drawable that is not a BitmapDrawable, such as an animated or vector image,
        // gives null, as does a failed request with no error drawable.
        return (result.drawable as? BitmapDrawable)?.bitmap
    }

    suspend fun preload(url: String, useCache: Boolean): ImageSize? =
        // Success and error both resume, so a failed preload is silent: it gives null instead of
        // the image's intrinsic size. When useCache is false, the result is not written to the
        // memory cache.
        suspendCancellableCoroutine<ImageSize?> { k ->
            val imageRequest = ImageRequest.Builder(appContext)
                .data(url)
                .size(Size.ORIGINAL)
                .memoryCachePolicy(if (useCache) CachePolicy.ENABLED else CachePolicy.READ_ONLY)
                .target(
                    object : Target {
                        override fun onSuccess(result: Drawable) {
                            // A drawable with no intrinsic size reports -1 for that dimension, per
                            // the Drawable contract.
                            k.resume(ImageSize(result.intrinsicWidth, result.intrinsicHeight))
                        }
                        override fun onError(error: Drawable?) {
                            k.resume(null)
                        }
                    })
                .build()

            val disposable = imageLoader.enqueue(imageRequest)
            // Cancelling the awaiting coroutine disposes the enqueued request, so it stops rather
            // than finishing against a cancelled continuation.
            k.invokeOnCancellation { disposable.dispose() }
        }

    companion object
}
