/*
 * Supplies the text asking for an explicit enabled=true or enabled=false value.
 */
package com.calreren.sdk.integration.igt

internal object EnabledRequiredMessage: Function0<String> {
    override fun invoke(): String = "Must specify enabled=true/false"
}
