/*
 * Wraps each of a push message's variables in ValueModel, stores them through the monitor, then
 * touches those keys; null or empty vars do nothing.
 */
package com.calreren.sdk.box

import app.serialization.ValueModel

internal suspend fun PushInteractor.applyPushVariables(pushMessage: PushMessage) {
    val vars = pushMessage.vars
    if (vars != null && vars.isNotEmpty()) {
        val remapped = vars.mapValues { ValueModel(it.value) }
        monitor.updateVariablesValueOrSaveAsUnused(remapped)
        monitor.touchVariables(remapped.keys)
    }
}
