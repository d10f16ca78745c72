/*
 * Handles downloads started in a JGOWebView. PDFs are shown in the view through loadPdf. Every
 * other type is queued with DownloadManager into the public Downloads directory, carrying the
 * page's cookies and user agent. For calendar MIME types, the view records the download id and
 * MIME type.
 */
package com.calreren.sdk.android.ui.view

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.webkit.CookieManager
import android.webkit.DownloadListener
import android.webkit.URLUtil

class JGOWebViewDownloadListener(
    val webView: JGOWebView,
    val context: Context
) : DownloadListener {
    override fun onDownloadStart(
        url: String?,
        userAgent: String?,
        contentDisposition: String?,
        mimeType: String?,
        contentLength: Long,
    ) {
        if ("application/pdf" == mimeType) {
            // PDFs bypass DownloadManager entirely; a null url throws here.
            webView.loadPdf(url!!)
        } else {
            // The most recent calendar download is remembered on the web view.
            val req = DownloadManager.Request(Uri.parse(url))
            req.setMimeType(mimeType)
            req.addRequestHeader(
                "cookie",
                CookieManager.getInstance().getCookie(url)
            )
            req.addRequestHeader("User-Agent", userAgent)

            val isCalendarEvent = mimeType in JGOWebView.calendarMimeTypes
            // Calendar downloads show a notification only while running, while other downloads
            // also notify on completion.
            req.setNotificationVisibility(if (isCalendarEvent) DownloadManager.Request.VISIBILITY_VISIBLE else DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)

            // The filename is guessed from the URL, the Content-Disposition header and the MIME
            // type.
            val filename = URLUtil.guessFileName(url, contentDisposition, mimeType)
            req.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, filename)
            val dm = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

            val newId = dm.enqueue(req)
            // Only calendar downloads overwrite the view's fields, so a newer calendar download
            // replaces the id of an earlier one.
            if (isCalendarEvent) {
                webView.downloadId = newId
                webView.downloadMimeType = mimeType
            }
        }
    }
}
