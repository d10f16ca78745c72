package com.calreren.sdk.infra;

/**
 * The logger's output backend (AppLogger.backend). Log output is disabled, so it declares
 * nothing; coil.a_2 is one (stateless) implementation, DISABLED another.
 */
public interface FormSubmitResult {
    FormSubmitResult DISABLED = new FormSubmitResult() {
    };
}
