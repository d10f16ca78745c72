/*
 * Takes the observers for a scene's variable boxes off the monitor, using the same source rules as
 * registration: CONTENT variables only when the scene has content, SERVER variables always, and
 * any other source is skipped.
 */
package com.calreren.sdk.monitor

import com.calreren.sdk.box.Scene2
import com.calreren.sdk.box.VariableBox2

internal class SceneVariableRemover(
    private val monitor: JGOVariableMonitor,
) : (Scene2) -> Unit {
    override fun invoke(scene: Scene2) {
        @Suppress("UNCHECKED_CAST")
        (scene.variables.values as Collection<VariableBox2>).forEach { vb ->
            val v = vb.monitor
            // Keep these branches in step with SceneVariableRegistrar so that every observer that
            // was registered gets removed.
            when (v.source) {
                JGOVariableSource.CONTENT -> if (scene.content != null) {
                    monitor.removeVariableObserver(v, vb)
                }

                JGOVariableSource.SERVER -> monitor.removeVariableObserver(v, vb)
                else -> {}
            }
        }
    }
}
