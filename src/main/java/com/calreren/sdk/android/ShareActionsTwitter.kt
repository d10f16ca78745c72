/*
 * Opens a tweet-compose web intent whose text is the share's Twitter text, or its title, followed
 * by the store link on a new line. The text is trimmed and then cut so that text plus link fit in
 * 140 characters. With no text, only the link is sent.
 */
package com.calreren.sdk.android

import android.content.Intent
import android.net.Uri
import com.calreren.sdk.ui.ShareData

@Suppress("UNREACHABLE_CODE")
internal class ShareActionsTwitter(private val shareDialog: ShareDialog) {
    suspend operator fun invoke(shareData: ShareData) {
        val activity = shareDialog.activity
        val message = Intent(Intent.ACTION_VIEW)
        val baseUrl = Uri.parse("https://www.twitter.com/intent/tweet").buildUpon()

        var storeUrl = shareData.storeUrl
        // Twitter text takes precedence over the title. If both are null, the empty string skips
        // the text part.
        val twitter = shareData.twitter ?: shareData.title ?: ""
        val twitterTrimmed = twitter.trim()

        if (twitterTrimmed.isNotEmpty()) {
            // Text and link have to fit into 140 characters; longer text is cut and ends in "..."
            val remainingSpaceForTwitterString = 140 - (storeUrl.length + 1)

            if (twitterTrimmed.length > remainingSpaceForTwitterString) {
                val suffix = "...\n$storeUrl"
                // Example: a 30-character link leaves 109; a 150-character text is cut to 106,
                // trimmed, then followed by "...", a newline and the link, for 140 in all. With a
                // link of 136 characters or more the cut clamps to 0.
                val truncatedLength = (remainingSpaceForTwitterString - 3).coerceAtLeast(0)
                val truncated = twitterTrimmed.substring(0, truncatedLength).trim()
                storeUrl = "$truncated$suffix"
            } else {
                storeUrl = "$twitterTrimmed\n$storeUrl"
            }
        }

        // storeUrl now holds the full tweet text, and appendQueryParameter URL-encodes it.
        message.data = baseUrl.appendQueryParameter("text", storeUrl).build()
        activity.startActivity(message)
    }
}
