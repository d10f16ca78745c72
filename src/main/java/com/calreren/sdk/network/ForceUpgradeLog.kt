/*
 * Produces, when invoked, a debug line naming the required minimum version and the force-upgrade
 * scene.
 */
package com.calreren.sdk.network

import com.calreren.sdk.box.JGOSceneId

internal class ForceUpgradeLog(private val minVersion: String, private val forceUpgradeScene: JGOSceneId) : () -> String {
    override fun invoke(): String = "onForceUpgrade($minVersion, $forceUpgradeScene)"
}
