/*
 * Casts a box to FormField, giving null for any other box.
 */
package com.calreren.sdk.box

internal object AsFormField : (Box) -> FormField? {
    override fun invoke(it: Box) = it as? FormField
}
