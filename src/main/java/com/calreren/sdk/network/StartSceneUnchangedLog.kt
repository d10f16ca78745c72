/*
 * Function object that returns a fixed message saying the start scene has not changed.
 */
package com.calreren.sdk.network

internal object StartSceneUnchangedLog : () -> String {
    override fun invoke(): String {
        return "Start scene hasn't changed"
    }
}
