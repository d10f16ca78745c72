/*
 * Singleton supplier of the fixed log text used when a video parameter is missing or empty.
 */
package com.calreren.sdk.actiondata

object MissingVideoParameterMessage : () -> String {
    override fun invoke() = "Missing/empty video parameter"
}
