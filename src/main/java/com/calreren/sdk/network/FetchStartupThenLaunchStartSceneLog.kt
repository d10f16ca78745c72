/*
 * Function object that returns the fixed name fetchStartupThenLaunchStartScene() as a message.
 */
package com.calreren.sdk.network

internal object FetchStartupThenLaunchStartSceneLog : () -> String {
    override fun invoke(): String {
        return "fetchStartupThenLaunchStartScene()"
    }
}
