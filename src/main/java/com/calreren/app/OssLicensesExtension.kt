/*
 * Opens the AboutLibraries open-source licenses screen when the OSS_LICENSES action is requested.
 * It offers no other action, share action or embed, and it ignores web messages.
 */
package com.calreren.app

import androidx.annotation.Keep
import com.calreren.sdk.actiondata.ActionInvoker
import com.calreren.sdk.actiondata.ActionParams
import com.calreren.sdk.actiondata.Action
import com.calreren.sdk.actiondata.JGOActionType
import com.calreren.sdk.box.JGOEmbedBox
import com.calreren.sdk.infra.ExtensionContext
import com.calreren.sdk.infra.JGOExtension
import com.calreren.sdk.infra.ShareAction
import com.mikepenz.aboutlibraries.LibsBuilder

@Keep
class OssLicensesExtension(private val context: ExtensionContext) : JGOExtension {
    /**
     * Null means this extension provides no action for that type.
     */
    override fun getAction(params: ActionParams): Action? = when (params.actionType) {
        JGOActionType.OSS_LICENSES -> ActionInvoker {
            // With no current activity the action does nothing; runOnUiThread posts the launch to
            // the main thread, where Android expects activity UI work.
            context.activityInteractor.activity?.let { activity ->
                activity.runOnUiThread {
                    LibsBuilder()
                        .withActivityTitle("Open-source Licenses")
                        .withEdgeToEdge(true)
                        .withVersionShown(false)
                        .start(activity)
                }
            }
        }
        else -> null
    }

    override fun getShareAction(): ShareAction? = null
    override suspend fun getEmbed(type: JGOEmbedBox.EmbedType): Any? = null
    override fun onWebMessage(message: Map<String, Any?>) { }
}
