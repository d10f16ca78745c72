/*
 * Changes the current property. It resolves a property name and an optional scene from the first
 * two parameters, looks the property up in the property manager, and passes it to
 * networkStatus.changeProperty with no content id.
 */
package com.calreren.sdk.actiondata

import com.calreren.sdk.network.tryExecuteString
import com.calreren.sdk.network.tryExecuteValue
import com.calreren.sdk.property.PropertyCode

class JGOADChangeProperty(val params: ActionParams) : Action {
    override suspend fun perform(context: ActionContext) {
        val tmpName = params[0].tryExecuteString()
        val tmpScene = tryExecuteValue(params[1])

        // A null or blank name is logged as an error and an unknown name as a warning; both stop
        // before any network call.
        if (tmpName.isNullOrBlank()) {
            context.logger.error("JGOADChangeProperty", null) {
                "Property name is missing"
            }
            return
        }

        val prop = context.propertyManager.getProperty(PropertyCode(tmpName))
        if (prop == null) {
            context.logger.warn("JGOADChangeProperty", null) {
                "Property $tmpName not found"
            }
            return
        }

        context.networkStatus.changeProperty(
            property = prop,
            sceneId = com.calreren.sdk.box.SceneId.fromStringOrNull(tmpScene?.toString()),
            contentId = null
        )
    }

    override fun toString() = "CHANGE_PROPERTY"
}
