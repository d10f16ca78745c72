/*
 * Function object that returns a fixed message about fetchStartup() acquiring a lock.
 */
package com.calreren.sdk.network

internal object FetchStartupAcquiringLock : () -> String {
    override fun invoke(): String {
        return "fetchStartup(): Acquiring lock"
    }
}
