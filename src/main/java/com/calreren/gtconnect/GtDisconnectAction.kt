package com.calreren.gtconnect

import com.calreren.sdk.actiondata.Action
import com.calreren.sdk.actiondata.ActionContext
import com.calreren.sdk.infra.v

/**
 * GT_DISCONNECT. GT Connect never opens a session here (JGOADGTConnect stops at the missing
 * vendor SDK), so there is nothing to close: the request is only logged.
 */
class GtDisconnectAction(val gtca: JGOGTConnectExtension) : Action {
    override suspend fun perform(context: ActionContext) {
        context.logger.v("JGOGTConnect") { "disconnect()" }
    }

    override fun toString(): String = "GT_DISCONNECT"
}
