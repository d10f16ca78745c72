/*
 * Plays a video named by the first parameter in a full-screen dialog. The name is resolved to a
 * path first, and perform suspends until the dialog's await returns.
 */
package com.calreren.sdk.actiondata

import com.calreren.sdk.network.JGOEagerFileCache
import com.calreren.sdk.network.asBoolean
import com.calreren.sdk.network.asString
import com.calreren.sdk.ui.FullScreenVideoDialog

class JGOADPlayVideo(val params: ActionParams) : Action {
    override suspend fun perform(context: ActionContext) {
        // A null or blank name logs a warning and ends the action without opening a dialog.
        val videoName = params.itemAt(0).asString()?.takeIf {
            it.isNotBlank()
        } ?: run {
            context.logger.warn("JGOADPlayVideo", throwable = null, message = ::playVideoMissingUrlMessage)
            return
        }

        // The first non-null result wins, in this order: eager cache path, asset URI, cache
        // override, and finally the raw name.
        val resolvedPath = context.eagerFileCache.resolvePath(videoName, com.calreren.sdk.network.Scope.VIDEO)
            ?: context.assets.resolveUri(videoName, com.calreren.sdk.network.Scope.VIDEO)
            ?: context.eagerFileCache.getItemOverride(videoName, com.calreren.sdk.network.Scope.VIDEO)
            ?: videoName

        context.dialogs.await(
            FullScreenVideoDialog(
                videoPath = resolvedPath,
                autoStart = params.itemAt(2).asBoolean() ?: false,
                transitionProvider = context.boxTransitions.provider()
            )
        )
    }

    override fun toString(): String = "PLAY_VIDEO"

    companion object
}
