/*
 * Returns a fixed log message saying a permission is already granted.
 */
package com.calreren.sdk.infra

internal object AlreadyGrantedMessage : () -> String {
    override fun invoke() = "Already granted, returning immediately"
}
