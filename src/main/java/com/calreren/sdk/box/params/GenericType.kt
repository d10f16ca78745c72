package com.calreren.sdk.box.params

/**
 * The coercion of an attribute of a generic type T (a list, a map, a scene...): the value when it
 * is a T, else null. For CoercedValueType, e.g. CoercedValueType(emptyList<String>(),
 * GenericType<List<String>>()). Only the class of T is checked, not its type arguments.
 */
inline fun <reified T> GenericType(): (Any?) -> T? = { it as? T }

/** [GenericType] for Java callers, which name the class of T. */
fun <T> genericType(type: Class<T>): (Any?) -> T? = { if (type.isInstance(it)) type.cast(it) else null }
