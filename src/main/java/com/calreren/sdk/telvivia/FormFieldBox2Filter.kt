/*
 * Narrows a form field to FormFieldBox2, and gives null for any other field type.
 */
package com.calreren.sdk.telvivia

import com.calreren.sdk.box.FormFieldBox
import com.calreren.sdk.box.FormFieldBox2

internal object FormFieldBox2Filter : (FormFieldBox) -> FormFieldBox2? {
    override fun invoke(field: FormFieldBox) : FormFieldBox2? = field as? FormFieldBox2
}
