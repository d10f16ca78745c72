/*
 * Loads the image behind a URL source at its original size and reports the decoded drawable's
 * intrinsic width and height to the callback.
 */
package com.calreren.sdk.android.ui.compose

import com.calreren.sdk.box.ImageSource as BoxImageSource
import com.calreren.sdk.box.ImageSourceUrl
import com.calreren.sdk.infra.SdkDelegateAccess

internal suspend fun determineNaturalImageSizeLoader(
    src: BoxImageSource,
    onNaturalSizeDetermined: (Int, Int) -> Unit,
) {
    // A non-URL source (the cast fails), a null drawable or any load error all end in the catch,
    // so in those cases the callback is simply not called.
    try {
        val container = SdkDelegateAccess.getDelegate().container
        val size = container.httpClient.imageLoader.execute(
            coil.request.ImageRequest.Builder(container.application)
                .data((src as ImageSourceUrl).url).size(coil.size.Size.ORIGINAL).build()
        ).drawable!!
        onNaturalSizeDetermined(size.intrinsicWidth, size.intrinsicHeight)
    } catch (e: Throwable) {
        // A failure to determine the natural size is ignored
    }
}
