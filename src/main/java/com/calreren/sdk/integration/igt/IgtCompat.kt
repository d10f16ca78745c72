package com.calreren.sdk.integration.igt

import com.calreren.sdk.actiondata.ActionContext
import com.calreren.sdk.actiondata.ActionParams
import com.calreren.sdk.actiondata.ValueResolver
import com.calreren.sdk.infra.ExtensionServices
import com.calreren.sdk.monitor.Variable

// The names the IGT files give things that stand elsewhere under other names.

/** The value-type singletons as the IGT variables name them (StringValueType for StringValueType.INSTANCE). */
internal val StringValueType get() = com.calreren.sdk.monitor.StringValueType.INSTANCE
internal val BooleanValueType get() = com.calreren.sdk.monitor.BooleanValueType.INSTANCE
internal val NumberValueType get() = com.calreren.sdk.monitor.NumberValueType.INSTANCE
internal val ObjectValueType get() = com.calreren.sdk.monitor.ObjectValueType.INSTANCE
internal val CurrencyValueType get() = com.calreren.sdk.monitor.CurrencyValueType.INSTANCE

/** Variable.setValue under the name the IGT extension calls. */
internal fun Variable.set(value: Any?, notify: Boolean, markUpdated: Boolean) = setValue(value, notify, markUpdated)

/** The IGT extension's names for the extension services it reads. */
internal val ExtensionServices.target get() = targetPlatform
internal val ExtensionServices.globals get() = sceneGlobals
internal val ExtensionServices.report get() = reportManager
internal val ExtensionServices.executor get() = taskExecutor
internal val ExtensionServices.session get() = events

/** The action context's type converter under the IGT upload's name. */
internal val ActionContext.valueConverter get() = typeConverter

/** Parameter [index] (PlayHelpUploadAction's name for ActionParams.param). */
internal fun ActionParams.getName(index: Int): ValueResolver = param(index)

/** JGOIGTExtension's name for the Bluetooth-setting check of the Android system settings. */
internal suspend fun com.calreren.sdk.infra.JGOAndroidSystemSettings.awaitSettingsEnabled(): Boolean =
    awaitBluetoothEnabled()

/**
 * A read-only copy of [map] rekeyed (and revalued) by [transform] (JGOIGTExtension.withSlotKeyConverter
 * uses it to turn ConnectionId keys into slot strings). A default of [map] (withDefault) carries over.
 */
internal fun <K, V, R> ReadOnlyMap(map: Map<K, V>, transform: (Map.Entry<K, V>) -> Pair<String, R>): Map<String, R> {
    val result = LinkedHashMap<String, R>()
    for (entry in map.entries) {
        val (key, value) = transform(entry)
        result[key] = value
    }
    return java.util.Collections.unmodifiableMap(result)
}

/** What an extension's getEmbed returns (ActionHost.getEmbed: any embed content). */
internal typealias JGOEmbedContent = Any
