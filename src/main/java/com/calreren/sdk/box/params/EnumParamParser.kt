/*
 * Resolves a raw value to the enum constant whose key matches its text ignoring case; null or
 * unmatched input, like defaultValue, gives emptyValue.
 */
package com.calreren.sdk.box.params

import com.calreren.sdk.parsers.ParseStack
import com.calreren.sdk.util.TypeConverter

internal class EnumParamParser<T : Enum<T>>(
    val values: Array<T>,
    val key: (T) -> String,
    val emptyValue: T,
) : ValueResolver {
    override fun resolve(
        value: Any?,
        typeConverter: TypeConverter,
        nestedContext: ParseStack,
    ): T = value?.toString()?.let {
        values.find { param -> key(param).equals(it, ignoreCase = true) }
    } ?: emptyValue

    override fun defaultValue() = emptyValue
}
