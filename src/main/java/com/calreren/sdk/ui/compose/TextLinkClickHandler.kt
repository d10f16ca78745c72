/*
 * Click callback for linked text. Given a character offset, it finds the first URL annotation at
 * that offset and parses its link against the scene environment's base URI scheme. It then queues
 * at most one action on the scene's action queue. A back link queues navigate-back, a scene link
 * replaces the root scene, and a non-blank other URL queues an HTTP action. A click with no URL
 * annotation, or any other parse result, does nothing.
 */
package com.calreren.sdk.ui.compose

import androidx.compose.ui.text.AnnotatedString
import com.calreren.sdk.actiondata.ExternalUrlAction
import com.calreren.sdk.actiondata.ExternalUrlCompanion
import com.calreren.sdk.actiondata.JGOADNavigateBack
import com.calreren.sdk.actiondata.JGOActionType
import com.calreren.sdk.actiondata.JGOCauseType
import com.calreren.sdk.actiondata.ReplaceRootSceneAction
import com.calreren.sdk.box.BackAction
import com.calreren.sdk.box.OtherUrl
import com.calreren.sdk.box.SceneLink
import com.calreren.sdk.box.TextBox
import com.calreren.sdk.box.UriParser
import com.calreren.sdk.ui.UiTouchable

internal class TextLinkClickHandler(
    val annotatedText: AnnotatedString,
    val viewModel: UiTouchable,
) : Function1<Int, Unit> {
    override fun invoke(it: Int) {
        // Start and end are both the click offset, so only annotations covering that position are
        // returned, and only the first of them is used.
        annotatedText.getStringAnnotations("URL", it, it).firstOrNull()?.let { url ->
            val link = url.item
            val box = viewModel as TextBox
            // urlString holds only the scheme of the base URI, not a full URL. The cast to TextBox
            // fails for any other UiTouchable.
            val urlString = box.params.scene.context.environment.baseUri.scheme

            when (val uri = UriParser.parse(
                link,
                urlString
            )) {
                // BackAction is matched by equality with its INSTANCE. The navigate-back action is
                // recorded with the CT_BUTTON_PRESS cause.
                BackAction.INSTANCE -> {
                    box.params.scene.context.actionQueue.queueAction(
                        JGOActionType.NAVIGATE_BACK,
                        JGOADNavigateBack(null, JGOCauseType.CT_BUTTON_PRESS),
                    )
                }
                is SceneLink -> {
                    // The cause is recorded as CT_WEBVIEW. sceneId is derived from the link's
                    // scene and content ids, and back and smsKeyword are copied from the parsed
                    // link.
                    box.params.scene.context.actionQueue.queueAction(
                        JGOActionType.REPLACE_ROOT_SCENE,
                        ReplaceRootSceneAction(
                            causeType = JGOCauseType.CT_WEBVIEW,
                            sceneId = l0.a_2.I(uri.sceneId, uri.contentId),
                            back = uri.back,
                            smsKeyword = uri.smsKeyword
                        )
                    )
                }
                is OtherUrl -> {
                    // The blank check is made on the raw annotation text, while the HTTP action is
                    // built from the parsed url. A blank link queues nothing.
                    if (!link.isBlank()) {
                        box.params.scene.context.actionQueue
                            .queueAction(
                                JGOActionType.HTTP,
                                ExternalUrlCompanion.getActionForUrl(uri.url)
                            )
                    }
                }
                else -> Unit
            }
        }
    }
}
