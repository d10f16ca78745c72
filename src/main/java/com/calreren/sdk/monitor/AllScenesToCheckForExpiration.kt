/*
 * Lazily yields the current root scene, then the tray's, skipping nulls.
 */
package com.calreren.sdk.monitor

import com.calreren.sdk.box.Scene2

internal fun JGOSceneExpirationMonitor.getAllScenesToCheckForExpiration(): Sequence<Scene2> = sequence {
    sceneRoot.currentRootScene?.let { yield(it) }
    tray.rootScene?.let { yield(it) }
}
