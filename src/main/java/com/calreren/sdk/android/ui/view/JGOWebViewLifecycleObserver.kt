package com.calreren.sdk.android.ui.view

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/** Pauses and resumes the web view (timers, media) with its activity, and destroys it with it. */
class JGOWebViewLifecycleObserver(private val webView: JGOWebView) : DefaultLifecycleObserver {
    override fun onResume(owner: LifecycleOwner) {
        webView.onResume()
    }

    override fun onPause(owner: LifecycleOwner) {
        webView.onPause()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        webView.destroy()
    }
}
