/*
 * Message function that embeds the given action's string form in fixed text.
 */
package com.calreren.sdk.actiondata

class SubsequentActionMessage(private val action: ActionParams) : () -> String {
    override fun invoke(): String = "Executing subsequent action $action..."
}
