package com.calreren.sdk.android

import com.calreren.sdk.box.VariableRepository
import com.calreren.sdk.monitor.Variable
import com.calreren.sdk.monitor.VariableValueType
import java.io.Serializable

/**
 * Publishes an env variable with [value] (LifecycleCallbacks' audioEnabled). A read-only value is
 * set again at every start, so it is not persisted.
 */
internal fun VariableRepository.set(name: String, type: VariableValueType, value: Any?, readonly: Boolean): Variable =
    createEnvVariable(name, type, value as Serializable?, !readonly)
