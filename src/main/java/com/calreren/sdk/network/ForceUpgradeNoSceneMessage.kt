/*
 * Supplies a fixed debug message for an upgrade requirement that has no scene.
 */
package com.calreren.sdk.network

internal object ForceUpgradeNoSceneMessage : () -> String {
    override fun invoke(): String = "Upgrade required, but force-upgrade scene is null"
}
