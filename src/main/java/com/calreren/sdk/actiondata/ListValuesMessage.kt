/*
 * Builds a message of the option values as rendered by a_2.R.
 */
package com.calreren.sdk.actiondata

import coil.a_2

internal class ListValuesMessage(private val data: ListPickerOptions) : () -> String {
    override fun invoke() = "values= ${a_2.R(a_2.q, data.values)}"
}
