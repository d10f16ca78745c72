/*
 * Suspending action that hands the share data straight to the share dialog's email routine and
 * adds no logic of its own.
 */
package com.calreren.sdk.android

import com.calreren.sdk.ui.ShareData

@Suppress("unused")
internal class ShareActionsEmail(private val shareDialog: ShareDialog) {
    @Suppress("DEPRECATION")
    suspend operator fun invoke(shareData: ShareData) {
        shareDialog.doShareEmail(shareData)
    }
}
