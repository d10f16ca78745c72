/*
 * Singleton supplier of the fixed warning text for a missing audio filename parameter.
 */
package com.calreren.sdk.actiondata

object MissingAudioFilenameMessage : () -> String {
    override fun invoke(): String {
        return "Missing audio filename parameter"
    }
}
