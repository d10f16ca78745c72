package com.calreren.sdk.box

import com.calreren.sdk.infra.JGOAppSceneStack
import com.calreren.sdk.infra.instanceStateKey
import com.calreren.sdk.monitor.Variable
import app.serialization.ValueModel

class SceneInstanceVariableContext(
    private val receiver: VariableRepository,
    private val scene: Scene2,
    private val name: String
) : (Variable) -> Unit {
    /**
     * The repository is told of the new value before the scene-level copy is written.
     */
    override fun invoke(it: Variable) {
        receiver.onVariableSet(it)
        // The stored value is the variable's default value with its lastUpdated time, kept under
        // "var_<name>" in the scene's stack. The cast to JGOAppSceneStack throws if the stack is any
        // other type.
        val storageKey = "var_$name"
        val state = JGOVariableState(ValueModel(it.getDefaultValue()), it.lastUpdated)
        (scene.context.sceneStack as JGOAppSceneStack).setItemValue(scene.instanceStateKey(storageKey), state)
    }
}
