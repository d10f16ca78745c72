/*
 * Builds a message of the option labels as rendered by a_2.R.
 */
package com.calreren.sdk.actiondata

import coil.a_2

internal class ListLabelsMessage(private val data: ListPickerOptions) : () -> String {
    override fun invoke() = "labels= ${a_2.R(a_2.q, data.labels)}"
}
