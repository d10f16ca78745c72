/*
 * Returns a constant text stating that no property was specified.
 */
package com.calreren.sdk.actiondata

private object ChangePropertyNoPropertySpecifiedMessage: () -> String {
    override fun invoke() = "No property specified"
}
