package com.calreren.sdk.infra

/**
 * How far a permission is granted.
 *
 * JSON values: none appears in the code, so each is the constant name in lowerCamelCase
 * (ALWAYS "always"). AppPermissions stores the value in a script variable and reads it back
 * through entries.
 */
enum class JGOAccessLevel(val jsonValue: String, val includesForegroundAccess: Boolean) {
    UNSUPPORTED("unsupported", false),
    NONE("none", false),
    DENIED("denied", false),
    FOREGROUND("foreground", true),
    ALWAYS("always", true),
}
