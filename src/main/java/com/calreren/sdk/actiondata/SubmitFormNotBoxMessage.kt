/*
 * Message function returning fixed text for a missing or wrongly typed submit box.
 */
package com.calreren.sdk.actiondata

object SubmitFormNotBoxMessage : () -> String {
    override fun invoke(): String = "doSubmitForm() - Box is NULL or not JGOSubmitButtonBox"
}
