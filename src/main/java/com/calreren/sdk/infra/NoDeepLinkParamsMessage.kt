/*
 * Fixed log message for a deep link that carries no parameters.
 */
package com.calreren.sdk.infra

object NoDeepLinkParamsMessage : () -> String {
    override fun invoke() = "... No parameters found on deep link"
}
