package com.calreren.sdk.android.ui.compose

import androidx.compose.runtime.ProduceStateScope
import com.calreren.sdk.box.EmbedBox
import com.calreren.sdk.infra.SdkDelegateAccess
import com.calreren.sdk.ui.UiSelectable

/**
 * Loads the content for the embed box's type from the Android extensions and publishes it
 * as the produced state.
 */
internal suspend fun ProduceStateScope<Any?>.loadEmbedInto(viewModel: UiSelectable) {
    val extensions = SdkDelegateAccess.getDelegateContext().extensions
    // Throws ClassCastException if viewModel is not an EmbedBox.
    val embed = extensions.loadEmbed((viewModel as EmbedBox).embedType.value)
    // This debug line is written when no embed was loaded, before the value is published.
    if (embed == null) {
        SdkDelegateAccess.getDelegateContext().logger.debug(
            "JGOEmbedLayer",
            null,
            UnsupportedEmbedTypeMessage(viewModel),
        )
    }
    this.value = embed
}
