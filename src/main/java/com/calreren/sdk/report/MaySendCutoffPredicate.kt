/*
 * Tells whether a report time falls strictly before the stored cutoff.
 */
package com.calreren.sdk.report

internal class MaySendCutoffPredicate(val cutoff: Long) : (Long) -> Boolean {
    override fun invoke(reportTime: Long) = reportTime < cutoff
}
