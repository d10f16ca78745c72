/*
 * Message function returning fixed text for a missing scene template ID.
 */
package com.calreren.sdk.actiondata

object MissingTemplateIdMessage : () -> String {
    override fun invoke(): String = "Missing scene template ID"
}
