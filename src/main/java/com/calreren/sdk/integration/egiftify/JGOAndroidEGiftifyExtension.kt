package com.calreren.sdk.integration.egiftify

import androidx.annotation.Keep
import com.calreren.sdk.infra.AndroidExtensionContext
import com.egiftify.standin.EGiftify
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The eGiftify extension that JGOAndroidExtensions loads by name: its adapter shows eGiftify's flows
 * over the current activity and makes the embed's view, on the main thread, through the eGiftify SDK
 * (a stand-in, stubs/egiftify). With no activity in front a flow is dropped.
 */
@Keep
class JGOAndroidEGiftifyExtension(private val context: AndroidExtensionContext) : JGOEGiftifyExtension() {
    override fun createAdapter(): Deferred<JGOEGiftifyAdapter> = CompletableDeferred(object : JGOEGiftifyAdapter {
        override suspend fun showUI(flow: JGOEGiftifyAdapter.UIFlow) {
            val activity = context.activityInteractor.activity ?: return
            withContext(Dispatchers.Main) { EGiftify.showFlow(activity, flow.name) }
        }

        override suspend fun createEmbed(): Any? = withContext(Dispatchers.Main) { EGiftify.createView(context.appContext) }
    })
}
