/*
 * Supplies a message naming setLoadingIndicator with the indicator's string form, built only when
 * invoked.
 */
package com.calreren.sdk.android.ui.compose

import com.calreren.sdk.ui.ViewState

internal class SetLoadingIndicatorMessage(
    private val indicator: ViewState?
) : () -> String {
    override fun invoke(): String =
        "setLoadingIndicator($indicator)"
}
