/*
 * Runs a list of nested actions carried in this action's parameters. Each parameter is unboxed as
 * a list, wrapped in an ActionModel and turned into a caused action sharing this action's box and
 * cause type. The actions are handed to the action queue in parameter order. Entries that cannot
 * be built are logged as warnings and skipped.
 */
package com.calreren.sdk.actiondata

import app.serialization.ActionModel
import com.calreren.sdk.network.unbox

class InvokeActionsAction(val params: ActionParams) : Action {
    override suspend fun perform(context: ActionContext) {
        // The last token is excluded. For example, 4 tokens run indices 0 to 2, while 0 or 1
        // tokens run nothing.
        for (paramIndex in 0 until params.model.tokens.size - 1) {
            val actionModel = params.get(paramIndex).unbox<List<*>>()
                ?.let { ActionModel(it) }
            val action = actionModel?.let {
                ActionParams.createCausedAction(
                    params.box, it, params.causeType
                )
            }
            if (action != null) {
                context.actionQueue.executeAction(action)
            } else {
                context.logger.warn(TAG, message = { "Invalid action at parameter $paramIndex" })
            }
        }
    }

    companion object{
        internal const val TAG = "JGOADInvokeActions"
    }
}
