/*
 * Shows the push message text in a confirm dialog. If the user confirms, it enqueues an action
 * that replaces the root scene with the scene and content the message names, tagged as
 * push-caused.
 */
package com.calreren.sdk.box

import com.calreren.sdk.actiondata.JGOActionType
import com.calreren.sdk.actiondata.JGOCauseType
import com.calreren.sdk.actiondata.ReplaceRootSceneAction
import com.calreren.sdk.ui.ConfirmDialog
import com.calreren.sdk.box.params.SceneDataImpl
import converter.LocationConverter

internal suspend fun PushInteractor.showPushConfirmAndNavigate(pushMessage: PushMessage) {
    // A null or false dialog result both count as declining, so nothing is enqueued.
    val okToNavigate = dialogs.await(ConfirmDialog(pushMessage.message.orEmpty(), "View", "Close", null)) == true
    if (okToNavigate) {
        network.enqueue(
            JGOActionType.REPLACE_ROOT_SCENE,
            ReplaceRootSceneAction(
                causeType = JGOCauseType.CT_PUSH,
                sceneData = LocationConverter.createSceneProperties(
                    pushMessage.sceneId,
                    pushMessage.contentId,
                ) as SceneDataImpl,
            )
        )
    }
}
