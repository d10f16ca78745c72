/*
 * Singleton supplier of the fixed log text for intent launch failures.
 */
package com.calreren.sdk

internal object LaunchErrorMessage : () -> String {
    override fun invoke(): String = "Error while launching intent"
}
