/*
 * Function object that returns a fixed message saying the scene template cache is deleted after an
 * App ID change.
 */
package com.calreren.sdk.network

internal object FetchStartupAppIdChanged : () -> String {
    override fun invoke(): String {
        return "App ID changed, deleting scene template cache"
    }
}
