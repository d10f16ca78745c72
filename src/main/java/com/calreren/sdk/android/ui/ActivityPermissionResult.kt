/*
 * Holds the request code, permission names and grant results of one permission request, with
 * equality, hash and text computed from the arrays' contents, so two results holding equal values
 * compare equal.
 */
package com.calreren.sdk.android.ui

data class ActivityPermissionResult(
    val requestCode: Int,
    val permissions: Array<out String>,
    val grantResults: IntArray) {

    // Arrays are compared, hashed and printed by content
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as ActivityPermissionResult
        if (requestCode != other.requestCode) return false
        if (!permissions.contentEquals(other.permissions)) return false
        if (!grantResults.contentEquals(other.grantResults)) return false
        return true
    }

    override fun hashCode(): Int {
        var result = requestCode
        // For example, requestCode 2 gives 31*2 plus the permissions' content hash; that sum is
        // multiplied by 31 and added to the grant results' content hash.
        result = 31 * result + permissions.contentHashCode()
        result = 31 * result + grantResults.contentHashCode()
        return result
    }

    override fun toString(): String {
        return "ActivityPermissionResult(requestCode=$requestCode, permissions=${permissions.contentToString()}, grantResults=${grantResults.contentToString()})"
    }
}
