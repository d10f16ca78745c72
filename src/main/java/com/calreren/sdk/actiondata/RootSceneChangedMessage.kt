/*
 * Singleton message supplier returning fixed text when the root scene changes, so the TTL refresh
 * is skipped.
 */
package com.calreren.sdk.actiondata

object RootSceneChangedMessage : () -> String {
    override fun invoke() = "Root scene changed, ignoring TTL refresh"
}
