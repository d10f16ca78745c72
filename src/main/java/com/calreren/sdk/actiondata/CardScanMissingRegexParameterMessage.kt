/*
 * Returns a constant missing-regex-parameter text each time this function is invoked.
 */
package com.calreren.sdk.actiondata

private object CardScanMissingRegexParameterMessage: () -> String {
    override fun invoke() = "Missing regex parameter"
}
