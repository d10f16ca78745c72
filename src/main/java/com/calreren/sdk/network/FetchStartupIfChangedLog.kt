/*
 * Function object that returns the fixed name fetchStartupThenLaunchStartSceneIfChanged() as a
 * message.
 */
package com.calreren.sdk.network

internal object FetchStartupIfChangedLog : () -> String {
    override fun invoke(): String {
        return "fetchStartupThenLaunchStartSceneIfChanged()"
    }
}
