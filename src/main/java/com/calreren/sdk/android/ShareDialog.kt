/*
 * Shares content from the activity. share either sends plain text through the system chooser, or
 * shows a dialog of social actions and runs the one picked, returning its destination.
 * suspendShareChooser turns the dialog callbacks into a suspending result, so share waits in its
 * coroutine until the user picks or cancels. doShareEmail builds a mail intent whose image, if
 * any, comes from downloadAndCacheImageForSharing, which downloads it on the IO dispatcher, stores
 * it in the cache and exposes it through a FileProvider uri.
 */
package com.calreren.sdk.android

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.Html
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.calreren.sdk.android.ui.JGOMainActivity
import com.calreren.sdk.infra.JGOAndroidExtensions
import com.calreren.sdk.infra.JGOLogger
import com.calreren.sdk.infra.Logger
import com.calreren.sdk.infra.SdkDelegateAccess
import com.calreren.sdk.network.JGONetworkError
import com.calreren.sdk.ui.JGOShareDestination
import com.calreren.sdk.ui.ShareData
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.URLConnection
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Suppress("InjectDispatcher")
internal class ShareDialog(
    internal val activity: JGOMainActivity,
    internal val logger: Logger,
    extension: JGOAndroidExtensions,
) {
    /**
     * Twitter, email and SMS are method references and never null, so only the extension's
     * Facebook action can be dropped. The list is sorted by choice, and that order sets both the
     * dialog rows and the index used in suspendShareChooser. Actions are stored as Function2
     * because a one-argument suspend function takes its continuation as a second argument.
     */
    internal val shareActions =
        linkedMapOf(
            JGOSocialShareChoice.FACEBOOK to extension.getShareAction(),
            JGOSocialShareChoice.TWITTER to ShareActionsTwitter(this)::invoke,
            JGOSocialShareChoice.EMAIL to ShareActionsEmail(this)::invoke,
            JGOSocialShareChoice.SMS to ShareActionsSms(this)::invoke,
        ).mapNotNull { (choice, action) ->
            when (action) {
                null -> null
                else -> SocialShareAction(choice, action as Function2<*, *, *>)
            }
        }.sortedBy { it.choice }

    internal suspend fun doShareEmail(shareData: ShareData) {
        val email =
            Intent(Intent.ACTION_SEND).apply {
                // Asks for a mail app first, and falls back to text/plain when no activity handles
                // message/rfc822.
                type = "message/rfc822"
                if (resolveActivity(activity.packageManager) == null) {
                    type = "text/plain"
                }
                putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("text/plain", "text/html"))
            }
        if (!shareData.title.isNullOrEmpty()) {
            email.putExtra(Intent.EXTRA_SUBJECT, shareData.title)
        }
        val htmlBody = shareData.description.orEmpty()
        // Each newline starts a paragraph. For example, "a\nb" becomes "<!DOCTYPE
        // html><html><body>a<p>b</body></html>".
        val html = String.format("<!DOCTYPE html><html><body>%s</body></html>", htmlBody.replace("\n", "<p>"))
        email.putExtra(
            Intent.EXTRA_TEXT,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
            } else {
                Html.fromHtml(html)
            },
        )
        email.putExtra(Intent.EXTRA_HTML_TEXT, html)
        // The download runs on the IO dispatcher. With no image the mail is sent without an
        // attachment or uri grant.
        withContext(Dispatchers.IO) {
            downloadAndCacheImageForSharing(shareData.imageUrl)
        }?.let { uri ->
            email.putExtra(Intent.EXTRA_STREAM, uri)
            // Lets the receiving app read the FileProvider uri.
            email.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        activity.startActivity(email)
    }

    internal suspend fun downloadAndCacheImageForSharing(url: String?): Uri? {
        if (url.isNullOrBlank()) {
            return null
        }
        try {
            // Accepts only image or octet-stream content.
            val bytes = SdkDelegateAccess.getDelegateContext().networkClient.download(url, false, listOf(io.ktor.http.ContentType.Image.Any, io.ktor.http.ContentType.Application.OctetStream))
            val stream = ByteArrayInputStream(bytes)
            val extension =
                try {
                    // The type is sniffed from the bytes, not the url, and an unknown type leaves
                    // the name as plain "image".
                    URLConnection.guessContentTypeFromStream(stream)?.let {
                        MimeTypeMap.getSingleton().getExtensionFromMimeType(it)
                    }
                } finally {
                    stream.close()
                }
            val filename = "image" + if (extension == null) "" else ".$extension"
            try {
                val file = File(File(activity.cacheDir, "share"), filename)
                // mkdirs also makes a directory at the file's own path, or fails if an old image
                // is there. delete then removes that leaf, leaving the share directory ready for a
                // fresh file.
                file.mkdirs()
                file.delete()
                FileOutputStream(file).use {
                    it.write(bytes)
                }
                // The authority is the package name plus a fixed suffix and must match a provider
                // declared by the app.
                return FileProvider.getUriForFile(
                    activity,
                    activity.packageName + ".joingofileprovider",
                    file,
                )
            } catch (e: IOException) {
            } catch (e: Throwable) {
                // An IOException or a network error returns null without a report, while any other
                // failure is reported at error level before returning null.
                SdkDelegateAccess.getDelegateContext().logger.report(JGOLogger.ReportedError.Severity.ERROR, e)
            }
        } catch (e: JGONetworkError) {
        }
        return null
    }

    suspend fun share(shareData: ShareData): JGOShareDestination? {
        val objs =
            listOf(
                shareData.title,
                shareData.description,
                shareData.contentUrl,
                shareData.imageUrl,
            )

        // Plain text sharing is used only when there is nothing else to share.
        shareData.twitter?.takeIf { objs.all { value -> value.isNullOrBlank() } }?.let {
            logger.debug(TAG, null) { "share" }
            val intent =
                Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_TEXT, it)
                    type = "text/plain"
                }
            activity.startActivity(Intent.createChooser(intent, "Share"))
            // The system chooser does not report where the text went, so the destination is
            // unknown.
            return JGOShareDestination.UNKNOWN
        }

        val chosenOption = suspendShareChooser()
        if (chosenOption == null) {
            logger.debug(TAG, null) { "share cancelled" }
            return null
        }

        val choice = chosenOption.choice
        logger.debug(TAG, null) { "share choice $choice" }
        @Suppress("UNCHECKED_CAST")
        (chosenOption.action as suspend (ShareData) -> Unit)(shareData)
        // Each choice maps one-to-one to its destination, and a cancelled dialog has already
        // returned null.
        return when (choice) {
            JGOSocialShareChoice.FACEBOOK -> JGOShareDestination.FACEBOOK
            JGOSocialShareChoice.TWITTER -> JGOShareDestination.TWITTER
            JGOSocialShareChoice.EMAIL -> JGOShareDestination.EMAIL
            JGOSocialShareChoice.SMS -> JGOShareDestination.SMS
        }
    }

    private suspend fun suspendShareChooser(): SocialShareAction? {
        // The Cancel button calls dialog.cancel(), which runs the cancel listener and resumes with
        // null. An item tap resumes with the action at that list index.
        return suspendCoroutine { continuation ->
            MaterialAlertDialogBuilder(activity)
                .setTitle("Share")
                .setOnCancelListener { continuation.resume(null) }
                .setNegativeButton(android.R.string.cancel) { dialog, _ -> dialog.cancel() }
                .setAdapter(androidx.appcompat.app.n_2(activity, shareActions)) { _, which ->
                    continuation.resume(shareActions[which])
                }
                .show()
        }
    }

    companion object {
        private const val TAG = "o0"
    }
}
