/*
 * On any permission result, asks the manager to refresh permissions and ignores the result's
 * contents.
 */
package com.calreren.sdk.android.ui

internal class PermissionResultListener(
    private val manager: PermissionManager
) : (ActivityPermissionResult) -> Unit {
    override fun invoke(result: ActivityPermissionResult) {
        manager.refreshPermissions()
    }
}
