/*
 * Singleton message supplier returning fixed text when an include scene changes, so the TTL
 * refresh is skipped.
 */
package com.calreren.sdk.actiondata

object IncludeSceneChangedMessage : () -> String {
    override fun invoke() = "Include scene changed, ignoring TTL refresh"
}
