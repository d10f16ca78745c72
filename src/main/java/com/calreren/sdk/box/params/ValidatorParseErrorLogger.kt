/*
 * Reports a validators parse error at error level through the scene logger reached from the
 * validation's box. It passes the logger a ParseErrorMessage object rather than a finished string.
 */
package com.calreren.sdk.box.params

internal class ValidatorParseErrorLogger(
    private val validation: JGOTextValidationAttributes,
) : (String) -> Unit {
    override fun invoke(parseError: String) {
        validation.box.params.scene.context.logger.error(
            "JGOFormFieldValidationParams",
            null,
            ParseErrorMessage(validation, parseError)
        )
    }
}
