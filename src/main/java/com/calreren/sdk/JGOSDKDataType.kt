package com.calreren.sdk

/**
 * Data an app can request from the SDK with a "jgo_get_data" event, in the order of
 * DataTypeSwitchMap.
 *
 * JSON names: none appears in the code, so each is the constant name in lowerCamelCase
 * (API_KEY "apiKey").
 */
enum class JGOSDKDataType(val jsonName: String) {
    API_KEY("apiKey"),
    DEVICE_TOKEN("deviceToken"),
    LOCATION("location"),
    PLAYER_INFO("playerInfo"),
    SESSION_KEY("sessionKey"),
    UNKNOWN("unknown");

    companion object {
        /** Matches the JSON name ignoring case; a null or unknown name gives UNKNOWN. */
        @JvmStatic
        fun fromJsonName(name: String?): JGOSDKDataType =
            entries.firstOrNull { it.jsonName.equals(name, ignoreCase = true) } ?: UNKNOWN
    }
}
