/*
 * Message function returning fixed text for a scan that returned null.
 */
package com.calreren.sdk.actiondata

object ScanReturnedNullMessage : () -> String {
    override fun invoke(): String = "Scan returned null, skipping action"
}
