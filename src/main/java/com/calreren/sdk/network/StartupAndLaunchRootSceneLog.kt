/*
 * Function object that returns the fixed name startupAndLaunchRootSceneIfNeeded() as a message.
 */
package com.calreren.sdk.network

internal object StartupAndLaunchRootSceneLog : () -> String {
    override fun invoke(): String {
        return "startupAndLaunchRootSceneIfNeeded()"
    }
}
