package com.calreren.sdk.android.ui.view

import android.webkit.JavascriptInterface
import com.calreren.sdk.box.WebviewBox

/**
 * The bridge that page scripts see as AndroidListener and YWebViewHandler (the script injected in
 * JGOWebViewClient.onPageFinished routes window messages and parent.postMessage here). Each
 * message goes to the web view's box on the main thread; a reply from the box is posted back to
 * the page as a window message.
 */
class JsMessageListener(private val webView: JGOWebView) {

    @JavascriptInterface
    fun postMessage(message: String?) = postMessage(message, null)

    @JavascriptInterface
    fun postMessage(message: String?, targetOrigin: String?) {
        webView.post {
            // Only a WebviewBox listens to its page; with none attached the message is dropped.
            val box = webView.listener as? WebviewBox ?: return@post
            val reply = box.handleWebMessage(message) ?: return@post
            @Suppress("UNCHECKED_CAST")
            webView.evaluateJavascript("window.postMessage($reply, '*');", JsValueCallback(1) as android.webkit.ValueCallback<String>)
        }
    }

    companion object {
        /**
         * Result of a reply script run by postMessage (JsValueCallback kind 1). The page answers
         * through postMessage, so the value itself is not used.
         */
        @JvmStatic
        fun handleScriptResult(result: String?) {
        }
    }
}
