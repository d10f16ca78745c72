package com.calreren.sdk.infra

/**
 * Asks the user for app permissions (AndroidPermissionPrompts) and tells how much access each
 * permission currently gives.
 */
interface PermissionPromptHandler {
    /** Prompts for [permission] unless it is already fully granted; returns the access after. */
    suspend fun requestPermission(permission: JGOAppPermission): JGOAccessLevel

    /** The access [perm] gives now, without prompting. */
    fun getAccessLevel(perm: JGOAppPermission): JGOAccessLevel
}
