/*
 * Sends HTTP intents through ExternalUrlCompanion.doHttpAction, either directly from a suspend
 * call or from a LambdaAction built around a URL.
 */
package com.calreren.sdk.actiondata

import com.ibm.icu.impl.w0_2
import com.calreren.sdk.HttpIntent

internal suspend fun performExternalUrl(intent: HttpIntent, context: ActionContext) {
    ExternalUrlCompanion.doHttpAction(
        intent = intent,
        context = context,
    )
}

internal fun getActionForUrl(
    url: String,
) = LambdaAction { context ->
    // Run the request on the executor's main dispatcher
    kotlinx.coroutines.withContext(context.executor.dispatcher) {
        // The intent carries only the URL; its other three arguments are null.
        ExternalUrlCompanion.doHttpAction(
            intent = HttpIntent(url, null, null, null),
            context = context,
        )
    }
}
