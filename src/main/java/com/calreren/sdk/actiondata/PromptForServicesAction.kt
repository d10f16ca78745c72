/*
 * Asks the app permissions helper to prompt for the services named in the first parameter,
 * converting each list element with toString. A missing list yields an empty request.
 */
package com.calreren.sdk.actiondata

import com.calreren.sdk.network.asList

class PromptForServicesAction(val params: ActionParams) : Action {
    override suspend fun perform(context: ActionContext) {
        val services = asList(params[0])
        context.appPermissions.promptForServices(
            services = services.orEmpty().map { it.toString() },
        )
    }

    override fun toString(): String {
        return "PROMPT_FOR_SERVICES>${params[0]}"
    }
}
