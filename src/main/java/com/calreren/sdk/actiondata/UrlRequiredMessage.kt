/*
 * Singleton supplier of the fixed error text reported when a URL is absent.
 */
package com.calreren.sdk.actiondata

object UrlRequiredMessage : () -> String {
    override fun invoke() = "Error: URL required"
}
