package com.calreren.sdk.persistent

/**
 * Wraps the string unchanged, with no trimming and no empty check.
 */
private object UuidStringValueFactory : (String) -> JGOSettingValue.StringValue {
    override operator fun invoke(value: String): JGOSettingValue.StringValue {
        return JGOSettingValue.StringValue(value)
    }
}
