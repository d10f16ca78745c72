/*
 * Checks whether a field's form-id attribute, evaluated in the given parse context, equals the
 * target form id.
 */
package com.calreren.sdk.box

import com.calreren.sdk.parsers.ParseStack

internal class FormIdMatches(private val context: ParseStack, private val formId: String) :
    (FormField) -> Boolean {
    override fun invoke(it: FormField) = it.formIdAttr.evaluate(context) == formId
}
