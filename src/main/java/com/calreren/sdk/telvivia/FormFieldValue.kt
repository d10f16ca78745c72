/*
 * Evaluates a field's current value attribute against the stored stack. The cast throws for any
 * non-String result, null included.
 */
package com.calreren.sdk.telvivia

import com.calreren.sdk.box.FormFieldBox
import com.calreren.sdk.parsers.ParseStack

internal class FormFieldValue(
    private val stack: ParseStack
) : (FormFieldBox) -> String {
    override fun invoke(field: FormFieldBox): String = field.currentValueAttr.evaluate(stack) as String
}
