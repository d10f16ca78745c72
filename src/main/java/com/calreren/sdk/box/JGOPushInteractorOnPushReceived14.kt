package com.calreren.sdk.box

import com.calreren.sdk.actiondata.JGOActionType
import com.calreren.sdk.actiondata.JGOCauseType
import com.calreren.sdk.actiondata.ReplaceRootSceneAction
import com.calreren.sdk.ui.ConfirmDialog
import locations.LocationConverter

internal suspend fun PushInteractor.showPushConfirmAndNavigate(pushMessage: PushMessage) {
    // Suspends until the dialog is answered; declining leaves the current scene in place.
    val okToNavigate = dialogs.await(ConfirmDialog(title = pushMessage.message))
    if (okToNavigate) {
        // Replaces the root scene, tagged as push-caused, at the message's scene and content.
        network.dispatch(
            actionType = JGOActionType.REPLACE_ROOT_SCENE,
            action = ReplaceRootSceneAction(
                causeType = JGOCauseType.CT_PUSH,
                location = LocationConverter.sceneLocation(
                    sceneId = pushMessage.sceneId,
                    contentId = pushMessage.contentId,
                ),
                smsKeyword = pushMessage.smsKeyword
            )
        )
    }
}
