package com.calreren.sdk.integration.zendesk

import androidx.annotation.Keep
import com.calreren.sdk.infra.AndroidExtensionContext
import com.zendesk.standin.ZendeskChat

/**
 * The Zendesk chat extension that JGOAndroidExtensions loads by name: opens the chat over the
 * current activity (the Zendesk SDK is a stand-in, stubs/zendesk). With no activity in front the
 * request is dropped.
 */
@Keep
class JGOAndroidZendeskChatExtension(private val context: AndroidExtensionContext) : JGOZendeskChatExtension() {
    override fun showChat() {
        val activity = context.activityInteractor.activity ?: return
        ZendeskChat.show(activity)
    }
}
