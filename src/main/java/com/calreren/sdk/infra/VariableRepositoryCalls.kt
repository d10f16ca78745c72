package com.calreren.sdk.infra

import com.calreren.sdk.box.VariableRepository
import com.calreren.sdk.monitor.Variable
import com.calreren.sdk.monitor.VariableValueType
import java.io.Serializable

// Kotlin call forms of VariableRepository's Java methods, as the infra classes write them
// (receiver calls and named arguments); each hands on to the Java method.

fun VariableRepository.createInstanceVariable(name: String, type: VariableValueType, initialValue: Any?): Variable =
    VariableRepository.createInstanceVariable(this, name, type, initialValue)

/** mutable is the Java method's isPersisted flag. */
fun VariableRepository.createEnvVariable(name: String, type: VariableValueType, initialValue: Any?, mutable: Boolean): Variable =
    createEnvVariable(name, type, initialValue as Serializable?, mutable)

/** isInternal is the notify flag, isTemplateManaged the mark-updated flag. */
fun Variable.setValue(value: Any?, isInternal: Boolean, isTemplateManaged: Boolean) = setValue(value, isInternal, isTemplateManaged)

/** createAsEnv is the Java method's isPersisted flag; scene is where a default would come from, none here. */
fun VariableRepository.getOrCreateVariable(name: String, type: VariableValueType, scene: Any?, createAsEnv: Boolean): Variable =
    getOrCreateVariable(name, type, null, createAsEnv)

/** The variable's current value. */
val Variable.value: Any? get() = defaultValue
