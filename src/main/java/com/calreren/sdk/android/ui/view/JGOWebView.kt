/*
 * A WebView set up for scripts, zoom and downloads that holds one pending destination and loads it
 * only once the view is visible. setDestination and setVisibility both go through
 * loadPendingDestination. It sends PDF URLs to an embedded viewer page, POST destinations to
 * postUrl, and other URLs to loadUrl with a locale header, then clears the pending destination. A
 * network callback and a download-complete receiver are registered while the view is attached to a
 * window and unregistered on detach. destroy runs only once, and if the view is still attached it
 * waits for onDetachedFromWindow before calling the real destroy.
 */
package com.calreren.sdk.android.ui.view

import android.annotation.SuppressLint
import android.app.DownloadManager
import android.content.Context
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkRequest
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import chooser.WebViewChooserFragment
import com.calreren.sdk.box.JGOWebviewBox.Destination.Method
import com.calreren.sdk.box.WebviewDestination
import com.calreren.sdk.infra.SdkDelegateAccess
import com.calreren.sdk.ui.UiZoomable
import java.net.URLEncoder

class JGOWebView : WebView {
    companion object {
        /**
         * MIME types whose download ids are recorded on the view; JGOWebViewDownloadListener
         * checks membership here.
         */
        val calendarMimeTypes = setOf("text/calendar")
    }

    /**
     * Set by destroy when the view is still attached, so that onDetachedFromWindow performs the
     * final super.destroy.
     */
    private var pendingDestroy = false
    private val lifecycleObserver = JGOWebViewLifecycleObserver(this)
    /**
     * Makes a second destroy call return at once.
     */
    private var destroyed = false

    var listener: UiZoomable? = null

    private val connectivityCallback = JGOWebViewNetworkCallback(this)

    private val downloadListener = JGOWebViewDownloadReceiver(this)

    /**
     * Computed during construction from the default user agent string, before the constructor body
     * assigns it back to settings.
     */
    private val userAgent = settings.userAgentString + " Venuekit/3.2.240117"

    /**
     * Written by JGOWebViewDownloadListener only for calendar MIME types, so it holds the id of
     * the latest such download.
     */
    var downloadId: Long? = null
    var downloadMimeType: String? = null

    @SuppressLint("SetJavaScriptEnabled")
    constructor(context: Context) : super(
        context,
        null,
        android.R.attr.webViewStyle
    ) {
        setWebContentsDebuggingEnabled(false)
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.loadWithOverviewMode = true
        settings.useWideViewPort = true
        settings.setSupportZoom(true)
        settings.builtInZoomControls = true
        settings.displayZoomControls = false
        settings.userAgentString = userAgent
        settings.javaScriptEnabled = true
        settings.mediaPlaybackRequiresUserGesture = false
        scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
        webChromeClient = JGOWebChromeClient(this)
        webViewClient = JGOWebViewClient(this)

        // message bridges exposed to page scripts
        addJavascriptInterface(JsMessageListener(this), "AndroidListener")
        addJavascriptInterface(JsMessageListener(this), "YWebViewHandler")
        setDownloadListener(JGOWebViewDownloadListener(this, context))

        // lifecycleOwner walks the context chain and throws if no LifecycleOwner is found.
        lifecycleOwner.lifecycle.addObserver(lifecycleObserver)

        // The cast throws ClassCastException unless the owner found is an AppCompatActivity.
        val activity = lifecycleOwner as AppCompatActivity
        WebViewChooserFragment.newInstance(activity, this)

        setAlpha(0.99f)
    }

    private val connectivityManager
        get() = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    private var destination: WebviewDestination? = null

    // the pending POST destination, kept when it carries headers
    @JvmField // JGOWebViewClient reads and clears it as a field
    var postDestination: WebviewDestination? = null

    /**
     * Returns without clearing the destination while the view is not VISIBLE. For example,
     * setDestination on a GONE view only stores it, and a later setVisibility(VISIBLE) loads it.
     */
    fun loadPendingDestination() {
        if (visibility != View.VISIBLE) {
            return
        }
        val destination = this.destination ?: return

        stopLoading()
        val url = destination.url
        // The suffix check is case-sensitive and covers the whole URL, so "doc.PDF" or
        // "doc.pdf?x=1" falls through to the POST or GET branch.
        if (url.endsWith(".pdf")) {
            loadPdf(url)
        } else {
            if (destination.method == Method.POST) {
                // only set the postDestination if there are headers to attach
                if (destination.headers.isNotEmpty())
                    postDestination = destination

                // A missing postData is sent as an empty body.
                val data = destination.postData?.toByteArray() ?: ByteArray(0)
                postUrl(url, data)
            } else {
                // Only the GET path sends the SDK delegate's locale tag, as an x-locale header.
                val locale = SdkDelegateAccess.getDelegateContext().localeProvider.locale.tag
                loadUrl(
                    url,
                    mapOf(
                        "x-locale" to locale
                    )
                )
            }
        }

        // Cleared only after a load has started, so repeated calls with nothing pending do
        // nothing.
        this.destination = null
    }

    /**
     * Percent-encodes the URL as a query parameter of an external viewer page, places that page in
     * a full-size iframe, and loads the result as inline HTML. JGOWebViewDownloadListener also
     * calls this for PDF downloads.
     */
    fun loadPdf(url: String) {
        val finalHtml = """
            <meta name="viewport" content="width=device-width, initial-scale=1.0">
            <style type="text/css">html, body {padding:0;margin:0}</style>
            <iframe src="https://docs.google.com/gview?embedded=true&url=${URLEncoder.encode(url, "UTF-8")}"
              width="100%" height="100%" style="border: none;"></iframe>
            """
        settings.allowFileAccess = true
        loadData(finalHtml, "text/html", "UTF-8")
    }

    override fun destroy() {
        if (destroyed) {
            return
        }
        destroyed = true
        settings.javaScriptEnabled = false
        webChromeClient = null
        // A plain WebViewClient replaces JGOWebViewClient, so the about:blank load below no longer
        // reaches the custom client.
        webViewClient = WebViewClient()
        stopLoading()
        loadUrl("about:blank")
        lifecycleOwner.lifecycle.removeObserver(lifecycleObserver)
        if (isAttachedToWindow) {
            pendingDestroy = true
        } else {
            super.destroy()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        try {
            // Registration failures are swallowed; the unregister on detach then throws
            // IllegalArgumentException, which is caught there.
            connectivityManager.registerNetworkCallback(
                NetworkRequest.Builder().build(),
                connectivityCallback,
            )
        } catch (e: RuntimeException) {
            // ignored
        }
        val filter = IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        // Registered on every attach and paired with unregisterReceiver in onDetachedFromWindow.
        context.registerReceiver(downloadListener, filter)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        try {
            connectivityManager.unregisterNetworkCallback(connectivityCallback)
        } catch (e: IllegalArgumentException) {
            // the callback was never registered (registering it failed on attach)
        }
        try {
            context.unregisterReceiver(downloadListener)
        } catch (e: IllegalArgumentException) {
            // ignore duplicate unregistration
        }

        // Completes a destroy that was requested while the view was attached.
        if (pendingDestroy) {
            pendingDestroy = false
            super.destroy()
        }
    }

    /**
     * Replaces any destination not yet loaded, then tries to load it at once.
     */
    fun setDestination(destination: WebviewDestination) {
        this.destination = destination
        loadPendingDestination()
    }

    /**
     * Every visibility change retries the pending load, but only VISIBLE lets it go ahead.
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        loadPendingDestination()
    }
}
