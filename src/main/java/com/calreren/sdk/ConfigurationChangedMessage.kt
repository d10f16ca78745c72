/*
 * Singleton supplier of the fixed log text for configuration changes.
 */
package com.calreren.sdk

internal object ConfigurationChangedMessage : () -> String {
    override fun invoke(): String = "onConfigurationChanged()"
}
