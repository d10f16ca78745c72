package com.calreren.sdk.infra.calls

import com.calreren.sdk.box.VariableRepository
import com.calreren.sdk.monitor.Variable
import com.calreren.sdk.monitor.VariableValueType

// The named-argument forms AppPermissions uses on VariableRepository and Variable (imported there
// by name; the infra package has same-typed forms with other argument names). Each hands on to
// the Java method.

internal fun VariableRepository.createInstanceVariable(name: String, valueType: VariableValueType, defaultValue: Any?): Variable =
    VariableRepository.createInstanceVariable(this, name, valueType, defaultValue)

/** force is the notify flag, runEvents the mark-updated flag. */
internal fun Variable.setValue(value: Any?, force: Boolean, runEvents: Boolean) = setValue(value, force, runEvents)
