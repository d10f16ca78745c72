/*
 * Function object that returns a fixed message saying preloadLaunchUriScene() found nothing to
 * load.
 */
package com.calreren.sdk.network

internal object NothingToLoadLog : () -> String {
    override fun invoke(): String {
        return "preloadLaunchUriScene(): Nothing to load"
    }
}
