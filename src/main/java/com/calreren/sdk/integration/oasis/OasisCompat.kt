package com.calreren.sdk.integration.oasis

import com.calreren.sdk.actiondata.ValueResolver
import com.calreren.sdk.box.VariableRepository
import com.calreren.sdk.monitor.Variable
import com.calreren.sdk.monitor.VariableValueType
import com.calreren.sdk.network.unbox
import kotlin.text.toDoubleOrNull as parseDoubleOrNull
import kotlin.text.toIntOrNull as parseIntOrNull

// The names JGOOasisMobileExtensionBase gives things that stand elsewhere under other names.

/** The value-type singletons as the Oasis variables name them. */
internal val StringValueType get() = com.calreren.sdk.monitor.StringValueType.INSTANCE
internal val ObjectValueType get() = com.calreren.sdk.monitor.ObjectValueType.INSTANCE

/** An instance variable of [type] starting at [value] (VariableRepository.createInstanceVariable). */
internal fun <T> VariableRepository.createInstanceVariable(name: String, type: VariableValueType, value: T): Variable =
    VariableRepository.createInstanceVariable(this, name, type, value)

/** The raw parameter value as T, or null. */
internal inline fun <reified T> ValueResolver?.coerce(): T? = unbox<T>()

/** The Connect action, as the extension builds it with a named argument. */
internal fun Connect(extras: Map<String, Any?>): Connect = Connect(extras as Map<*, *>)

/** The PairWithCode action, as the extension builds it with named arguments. */
internal fun PairWithCode(pairingCode: String, extras: Map<String, Any?>): PairWithCode =
    PairWithCode(pairingCode, extras as Map<*, *>)

/** A platform value's text, or "" when unset (the connection spec's name). */
internal fun com.calreren.sdk.box.PlatformGlobals.getString(name: String): String = getPlatformValue(name)?.toString() ?: ""

/** The value's text as a Double, or null (platform values and submit variables are untyped). */
internal fun Any.toDoubleOrNull(): Double? = toString().parseDoubleOrNull()

/** The value's text as an Int, or null. */
internal fun Any.toIntOrNull(): Int? = toString().parseIntOrNull()
