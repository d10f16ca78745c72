package com.calreren.sdk.integration.axs

import androidx.annotation.Keep
import com.axs.standin.AxsTickets
import com.calreren.sdk.infra.AndroidExtensionContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The AXS extension that JGOAndroidExtensions loads by name: shows the user's tickets over the
 * current activity, on the main thread (the AXS SDK is a stand-in, stubs/axs). With no activity in
 * front the request is dropped.
 */
@Keep
class JGOAndroidAXSExtension(private val context: AndroidExtensionContext) : JGOAXSExtension() {
    override suspend fun showTickets() {
        val activity = context.activityInteractor.activity ?: return
        withContext(Dispatchers.Main) { AxsTickets.show(activity) }
    }
}
