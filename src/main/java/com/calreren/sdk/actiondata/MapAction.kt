/*
 * Reads a query, latitude, longitude and zoom from the first four action arguments and passes them
 * to the context's intent launcher, or logs an error when there is nothing to locate.
 */
package com.calreren.sdk.actiondata

import com.calreren.sdk.MapIntent
import com.calreren.sdk.network.NetworkUtils
import com.calreren.sdk.report.JGOReportEventType

/**
 * Launch a native maps application.
 */
class MapAction(private val params: ActionParams) :
    Action {

    override suspend fun perform(context: ActionContext) {
        val query = ActionParamValues.parseString(params.argument(0))
        val lat = ActionParamValues.parseDouble(params.argument(1))
        val lng = ActionParamValues.parseDouble(params.argument(2))
        val zoom = ActionParamValues.parseInt(params.argument(3))

        val mapIntent = MapIntent(query, lat, lng, zoom)

        // A launch needs a non-blank query or at least one coordinate; for example, a blank query
        // with only lat set still launches.
        if (query.isNullOrBlank() && lat == null && lng == null)
            context.report.logError(
                eventType = JGOReportEventType.SMS,
                message = "Missing query or lat/lng params"
            )
        else
            context.intents.launch(mapIntent)
    }

    override fun toString(): String =
        "MAP" +
                ">q=${ActionParamValues.parseString(params.argument(0))}" +
                ",lat=${ActionParamValues.parseDouble(params.argument(1))}" +
                ",lng=${ActionParamValues.parseDouble(params.argument(2))}" +
                ",zoom=${ActionParamValues.parseInt(params.argument(3))}"
}
