package com.calreren.sdk.android.ui.view

import android.net.ConnectivityManager
import android.net.Network

/**
 * Registered while the web view is attached: when a network comes up, a destination that is still
 * pending (set while the view was hidden) is loaded, on the main thread.
 */
class JGOWebViewNetworkCallback(private val webView: JGOWebView) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        webView.post { webView.loadPendingDestination() }
    }
}
