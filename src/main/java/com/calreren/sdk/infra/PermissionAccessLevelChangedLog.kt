/*
 * Builds a message naming the permission and the JSON value of its new access level.
 */
package com.calreren.sdk.infra

internal class PermissionAccessLevelChangedLog(
    private val perm: JGOAppPermission,
    private val accessLevel: JGOAccessLevel
) : () -> String {
    override fun invoke(): String = "${perm.name} access level is now ${accessLevel.jsonValue}"
}
