package com.calreren.sdk.infra

/**
 * The permissions the SDK asks for, in the order of PermissionSwitchMap.
 */
enum class JGOAppPermission {
    CAMERA,
    LOCATION,
    NOTIFICATIONS,
    BLUETOOTH,
}
