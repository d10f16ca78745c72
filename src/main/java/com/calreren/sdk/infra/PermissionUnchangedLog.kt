/*
 * Builds a message saying a permission's access level stayed at the given JSON value.
 */
package com.calreren.sdk.infra

internal class PermissionUnchangedLog(
    private val perm: JGOAppPermission,
    private val accessLevel: JGOAccessLevel
) : () -> String {
    override fun invoke(): String = "${perm.name} unchanged, still ${accessLevel.jsonValue}"
}
