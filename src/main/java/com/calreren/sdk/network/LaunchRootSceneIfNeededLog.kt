/*
 * Builds a launchRootSceneIfNeeded message that includes the held stack, which prints as null when
 * no stack was given.
 */
package com.calreren.sdk.network

import com.calreren.sdk.box.params.SceneData

internal class LaunchRootSceneIfNeededLog(
    private val validStack: List<SceneData>?,
) : () -> String {
    override fun invoke(): String {
        return "launchRootSceneIfNeeded($validStack)"
    }
}
