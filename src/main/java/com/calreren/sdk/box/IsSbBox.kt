/*
 * Predicate that is true only for form fields that are SbBox instances.
 */
package com.calreren.sdk.box

internal object IsSbBox : (FormField) -> Boolean {
    override fun invoke(it: FormField) = it is SbBox
}
