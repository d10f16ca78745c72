/*
 * Supplies the fixed log message used when no SMS app can be started.
 */
package com.calreren.sdk.android

internal object DoShareSmsNoAppMessage : Function0<String> {
    override fun invoke(): String {
        return "No SMS app"
    }
}
