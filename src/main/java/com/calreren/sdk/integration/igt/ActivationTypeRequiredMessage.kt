/*
 * Supplies the text used when no activation type is given, listing the three accepted values.
 */
package com.calreren.sdk.integration.igt

internal object ActivationTypeRequiredMessage: Function0<String> {
    override fun invoke(): String =
        "Activation type is required: 'pay', 'cash', or 'xtracredit'"
}
