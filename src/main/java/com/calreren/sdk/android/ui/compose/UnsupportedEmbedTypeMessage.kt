/*
 * On invoke, builds the unsupported-embed-type message from the embed type's jsonValue; the casts
 * fail unless the model is an EmbedBox.
 */
package com.calreren.sdk.android.ui.compose

import com.calreren.sdk.box.EmbedBox
import com.calreren.sdk.ui.UiSelectable

internal class UnsupportedEmbedTypeMessage(val viewModel: UiSelectable) : () -> String {
    override fun invoke() = "Unsupported embed type: " +
        "${((viewModel as EmbedBox).embedType.value as com.calreren.sdk.box.JGOEmbedBox.EmbedType).jsonValue}"
}
