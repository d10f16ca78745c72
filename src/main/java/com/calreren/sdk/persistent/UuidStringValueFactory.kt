/*
 * Packs the given string into a StringValue with no conversion.
 */
package com.calreren.sdk.persistent

private object UuidStringValueFactory : (String) -> StringValue {
    override operator fun invoke(value: String): StringValue {
        return StringValue(value)
    }
}
