package com.calreren.sdk.box.params

private class ValidatorParseErrorLogger(
    private val validation: JGOTextValidationAttributes,
) : (String) -> Unit by {
        /**
         * Logs each parse error under tag JGOFormFieldValidationParams with a deferred
         * ParseErrorMessage.
         */
        parseError: String ->
    validation.box.container.context.platform.logger.e(
        "JGOFormFieldValidationParams",
        null,
        ParseErrorMessage(validation, parseError)
    )
}
