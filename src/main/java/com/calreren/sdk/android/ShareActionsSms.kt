/*
 * Opens the SMS composer with the share title and description prefilled, but only on devices
 * reporting telephony. Without that feature it does nothing, and when no activity handles the
 * intent it logs the error through the share dialog's logger.
 */
package com.calreren.sdk.android

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import com.calreren.sdk.ui.ShareData

@Suppress("UNREACHABLE_CODE")
internal class ShareActionsSms(private val shareDialog: ShareDialog) {
    suspend operator fun invoke(shareData: ShareData) {
        val context = shareDialog.activity
        val packageManager = context.packageManager
        val hasSms = packageManager
            .hasSystemFeature(PackageManager.FEATURE_TELEPHONY)

        if (hasSms) {
            // The body is the title plus ";" and then the description. For example, title "Hi" and
            // description "Come" give "Hi;Come", and with no title the body is just the
            // description.
            var body = shareData.title?.plus(";") ?: ""
            if (shareData.description != null) {
                body += shareData.description
            }
            try {
                val uri = Uri.parse("smsto:")
                val intent = Intent(Intent.ACTION_SENDTO, uri)
                // When both title and description are null the body stays empty and the extra is
                // left off, so the composer opens blank.
                if (body.isNotEmpty()) {
                    intent.putExtra("sms_body", body)
                }
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                shareDialog.logger.error("o0", e, DoShareSmsNoAppMessage)
            }
        }
    }
}
