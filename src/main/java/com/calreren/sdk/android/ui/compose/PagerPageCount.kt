/*
 * Gives the pager's page count as the number of the view model's visual children.
 */
package com.calreren.sdk.android.ui.compose

import com.calreren.sdk.box.Box
import com.calreren.sdk.ui.UiPagerLayer

internal class PagerPageCount(private val viewModel: UiPagerLayer) : () -> Int {
    override fun invoke() = (viewModel as Box).visualChildren.size
}
