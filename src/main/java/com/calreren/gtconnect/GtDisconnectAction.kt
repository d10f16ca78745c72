package com.calreren.gtconnect

import com.calreren.sdk.actiondata.Action
import com.calreren.sdk.actiondata.ActionContext
import com.calreren.sdk.infra.v

/** GT_DISCONNECT: closes the connection JGOADGTConnect opened to the GT Connect device. */
class GtDisconnectAction(val gtca: JGOGTConnectExtension) : Action {
    override suspend fun perform(context: ActionContext) {
        context.logger.v("JGOGTConnect") { "disconnect()" }
        gtca.disconnect()
    }

    override fun toString(): String = "GT_DISCONNECT"
}
