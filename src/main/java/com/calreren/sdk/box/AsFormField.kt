package com.calreren.sdk.box

internal object AsFormField : (UiComponent) -> FormField? {
    /**
     * Components that are not form fields map to null.
     */
    override fun invoke(it: UiComponent) = it as? FormField
}
