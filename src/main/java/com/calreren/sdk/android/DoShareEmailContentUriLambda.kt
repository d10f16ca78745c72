/*
 * Suspending callable that passes the share data's image URL to the share dialog's
 * download-and-cache call and returns that call's result unchanged.
 */
package com.calreren.sdk.android

import com.calreren.sdk.ui.ShareData
import kotlinx.coroutines.CoroutineScope

internal class  DoShareEmailContentUriLambda(
    private val shareDialog: ShareDialog,
    private val shareData: ShareData
) {
    suspend operator fun invoke(scope: CoroutineScope): Any? {
        val d = shareData.imageUrl
        return shareDialog.downloadAndCacheImageForSharing(d)
    }
}
