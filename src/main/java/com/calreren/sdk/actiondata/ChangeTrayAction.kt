/*
 * Turns positional action params into a tray change: param 0 is the scene id and param 1 is the
 * content id, both handed to the task scheduler.
 */
package com.calreren.sdk.actiondata

import com.calreren.sdk.network.toContentId
import com.calreren.sdk.network.toSceneId

internal class ChangeTrayAction(val params: ActionParams) : Action {
    override suspend fun perform(context: ActionContext) {
        // Without a scene id nothing changes; cId may still be null and is passed as is.
        val tId = params[0].toSceneId() ?: return
        val cId = params[1].toContentId()
        context.taskScheduler.change(tId, cId)
    }
    override fun toString(): String {
        return "CHANGE_TRAY>,tId=${params[0].toSceneId()},cId=${params[1].toContentId()}"
    }
}
