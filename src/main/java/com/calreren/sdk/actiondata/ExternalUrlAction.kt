/*
 * Builds an HttpIntent from positional parameters (0 is the URL, 1 the headers, 2 the query
 * fields, 3 the HTTP method). It then runs ExternalUrlCompanion.doHttpAction on the executor's
 * dispatcher, which does the actual launching and fallbacks.
 */
package com.calreren.sdk.actiondata

import com.calreren.sdk.HttpIntent
import com.calreren.sdk.network.toHeaderMap
import com.calreren.sdk.network.toOptionalString
import com.calreren.sdk.report.JGOReportEventType
import kotlinx.coroutines.withContext

internal class ExternalUrlAction(val params: ActionParams) : Action {
    override fun toString(): String = "EXTERNAL_TRIGGER" +
        ">mUrl:${params.get(0).toOptionalString()}"

    override suspend fun perform(context: ActionContext) {
        val aParams = params
        with(aParams) {
            val mUrl = get(0).toOptionalString()
            // A null URL from toOptionalString is caught here, before an intent is built. The
            // companion itself checks only for blank URLs.
            if (mUrl.isNullOrBlank()) {
                context.report.error(JGOReportEventType.HTTP, "URL is invalid")
                return
            }
            val aIntent = HttpIntent(
                url = mUrl,
                headerFields = get(1).toHeaderMap(),
                queryFields = get(2).toHeaderMap(),
                httpMethod = get(3).toOptionalString()
            )
            // withContext suspends until doHttpAction, including any recursive fallback launches,
            // has finished.
            withContext(context.executor.dispatcher) {
                ExternalUrlCompanion.doHttpAction(aIntent, context)
            }
        }
    }
}
