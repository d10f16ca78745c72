/*
 * Reacts to a failed request by its status code. A 503 suspends the caller while a maintenance
 * message dialog is awaited. A 403 enqueues a logout action that records the failed URL and the
 * current root scene's template id, or null when there is no root scene. Any other status code is
 * ignored.
 */
package com.calreren.sdk.network

import com.calreren.sdk.actiondata.JGOActionType
import com.calreren.sdk.actiondata.LogoutAction
import com.calreren.sdk.actiondata.ServerErrorInfo
import com.calreren.sdk.ui.Message

internal class ServiceErrorHandler(
    private val queue: JGONetworkQueue,
    private val url: String
) {
    suspend fun handleError(error: JGONetworkError) {
        when (error.statusCode) {
            503 -> {
                queue.dialogs.await(
                    Message(
                        msg = "Service Unavailable.\n" +
                        "Sorry for the inconvenience, but we're performing some maintenance at the moment. " +
                        "Please exit the app and try again later.",
                        btnText = "OK"
                    )
                )
            }
            403 -> {
                val settings = queue.config.store
                settings.touchSettings()
                queue.config.settings.enqueue(
                    JGOActionType.LOGOUT,
                    LogoutAction(ServerErrorInfo(url, queue.config.statusSource.currentRootScene?.templateId))
                )
            }
        }
    }
}
