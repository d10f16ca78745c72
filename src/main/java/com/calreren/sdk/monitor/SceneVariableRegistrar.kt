/*
 * Registers each variable box of a scene with the monitor, passing the box's monitor variable
 * together with the box. Variables from the CONTENT source are registered only when the scene has
 * content. Variables from the SERVER source are always registered, and any other source is
 * skipped.
 */
package com.calreren.sdk.monitor

import com.calreren.sdk.box.Scene2
import com.calreren.sdk.box.VariableBox2

internal class SceneVariableRegistrar(
    private val monitor: JGOVariableMonitor,
) : (Scene2) -> Unit {
    override fun invoke(scene: Scene2) {
        @Suppress("UNCHECKED_CAST")
        (scene.variables.values as Collection<VariableBox2>).forEach { vb: VariableBox2 ->
            val v = vb.monitor
            when (v.source) {
                JGOVariableSource.CONTENT -> if (scene.content != null) {
                    monitor.registerVariable(v, vb)
                }

                JGOVariableSource.SERVER -> monitor.registerVariable(v, vb)
                else -> {}
            }
        }
    }
}
