/*
 * Builds a message recording a permission request, naming the requested permission.
 */
package com.calreren.sdk.infra

internal class PermissionRequestLog(private val perm: JGOAppPermission) : () -> String {
    override fun invoke(): String = "awaitPermissionRequest(${perm.name})"
}
