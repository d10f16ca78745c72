/*
 * Shows a share dialog built from five parameters. It then reports the chosen destination as a
 * share event whose text is the non-blank title, description and image URL joined with semicolons.
 */
package com.calreren.sdk.actiondata

import com.calreren.sdk.network.tryExecuteString
import com.calreren.sdk.report.JGOReportEventType
import com.calreren.sdk.ui.JGOShareDestination
import com.calreren.sdk.ui.ShareAction
import com.calreren.sdk.ui.ShareData

class JGOADShare(val params: ActionParams) : Action {
    override suspend fun perform(context: ActionContext) {
        // The dialog result is cast to JGOShareDestination; each destination maps to its own
        // report event, and UNKNOWN maps to the generic SHARE event.
        val dest = context.dialogs.await(ShareAction(buildShareContent())) as JGOShareDestination

        val reportEvent = when (dest) {
            JGOShareDestination.FACEBOOK -> JGOReportEventType.SHARE_FACEBOOK
            JGOShareDestination.TWITTER -> JGOReportEventType.SHARE_TWITTER
            JGOShareDestination.EMAIL -> JGOReportEventType.SHARE_EMAIL
            JGOShareDestination.SMS -> JGOReportEventType.SHARE_SMS
            JGOShareDestination.UNKNOWN -> JGOReportEventType.SHARE
        }

        context.report.logInfo(
            reportEvent,
            listOfNotNull(
                buildShareContent().title,
                buildShareContent().description,
                buildShareContent().imageUrl)
                    .filter { !it.isBlank() }.joinToString(";")
        )
    }

    /**
     * Each call re-reads every parameter. The fourth parameter goes through the URL handler's show
     * only when it yields a string, and the default URL is built from the scheme of the URL
     * handler's base URI.
     */
    private fun buildShareContent(): ShareData {
        val title = params[0].tryExecuteString()
        val description = params[1].tryExecuteString()
        val imageUrl = params[2].tryExecuteString()
        val externalUrl = params[3].tryExecuteString()?.let { params.box.params.box.params.urlHandler.show(it) }
        val shareUrl = params[4].tryExecuteString()
        val defaultUrl = "https://store.example/a/${params.box.params.box.params.urlHandler.baseUri.scheme}/store"
        return ShareData(title, description, imageUrl, externalUrl, shareUrl, defaultUrl)
    }

    override fun toString(): String {
        return "SHARE>${buildShareContent()}"
    }
}
