/*
 * Handles a variable update by saving the value of the variable named "property" to the settings
 * store and to the repository's in-memory contentProperty. All other variables are ignored. Both
 * writes use the same string, so the store and the field never get different values from one call.
 */
package com.calreren.sdk.monitor

import com.calreren.sdk.persistent.JGOSettingKey
import com.calreren.sdk.persistent.JGOSettingsRepository
import com.calreren.sdk.persistent.StringValue

internal class PropertyVariableListener(
    private val monitor: JGOVariableMonitor,
) : (Variable) -> Unit {
    override fun invoke(variable: Variable) {
        if (variable.variableName == "property") {
            // A null default value becomes null and is written wrapped in StringValue.
            val value = variable.defaultValue?.toString()
            // The cast throws ClassCastException if the monitor's settings is some other type.
            val settings = monitor.settings as JGOSettingsRepository
            // Persist the value and keep the in-memory copy in step
            synchronized(settings) {
                JGOSettingsRepository.writeSetting(settings.store(), JGOSettingKey.CONTENT_PROPERTY, StringValue(value))
                settings.contentProperty = value
            }
        }
    }
}
