/*
 * An action that has the context's intent launcher open the app settings screen; its toString
 * gives OPEN_SETTINGS.
 */
package com.calreren.sdk.actiondata

import com.calreren.sdk.SettingsIntent

internal class OpenSettingsAction : Action {
    override suspend fun perform(context: ActionContext) {
        context.intents.launch(SettingsIntent.AppSettings)
    }

    override fun toString(): String {
        return "OPEN_SETTINGS"
    }
}
