/*
 * Lazily evaluated log message for saveUriSchemeParams, in which a null value renders as "null".
 */
package com.calreren.sdk.infra

class SaveUriParamsMessage(private val data: ParsedUri?) : () -> String {
    override fun invoke() = "saveUriSchemeParams($data)"
}
