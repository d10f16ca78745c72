/*
 * Builds, only when invoked, a parse error text that names the validation's box and the raw error.
 */
package com.calreren.sdk.box.params

internal class ParseErrorMessage(
    private val validation: JGOTextValidationAttributes,
    private val parseError: String,
) : () -> String {
    override fun invoke() = "Error parsing ${validation.box.name}.validators $parseError"
}
