/*
 * Pairs a field with its field id, evaluated in the parse context, and returns null when that id
 * is null or blank.
 */
package com.calreren.sdk.box

import com.calreren.sdk.parsers.ParseStack

internal class FieldIdPair(private val context: ParseStack) : (FormField) -> Pair<String, FormField>? {
    override fun invoke(field: FormField): Pair<String, FormField>? {
        val key = field.formFieldIdAttr.evaluate(context) as String?
        return if (!key.isNullOrBlank()) key to field else null
    }
}
