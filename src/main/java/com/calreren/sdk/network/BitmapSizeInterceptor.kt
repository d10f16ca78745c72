/*
 * Runs the rest of the Coil chain first, then replaces any result whose drawable is a
 * BitmapDrawable of 100 MB or more with an ErrorResult that carries the request's error drawable.
 */
package com.calreren.sdk.network

import android.graphics.drawable.BitmapDrawable
import coil.intercept.Interceptor
import coil.request.ErrorResult
import coil.request.ImageResult

object BitmapSizeInterceptor : Interceptor {
    override suspend fun intercept(chain: Interceptor.Chain): ImageResult {
        val byteCountLimit = 100 * 1024 * 1024 // 100 MB
        val request = chain.request
        val result = chain.proceed(request)
        val drawable = result.drawable
        val bitmap = (drawable as? BitmapDrawable)?.bitmap

        // At 4 bytes per pixel, a 6000x5000 bitmap is 120,000,000 bytes, which is over 104,857,600
        // and so is rejected.
        if (bitmap != null && bitmap.byteCount >= byteCountLimit) {
            return ErrorResult(
                drawable = request.error,
                request = request,
                throwable = RuntimeException("Bitmap is too large (${bitmap.byteCount} bytes)")
            )
        }

        return result
    }
}
