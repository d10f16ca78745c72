package com.calreren.sdk.ui.compose

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import com.calreren.sdk.box.ShadowParams
import com.calreren.sdk.box.TextParams
import com.calreren.sdk.network.parseHtml
import com.calreren.sdk.ui.UiTouchable

/**
 * The text layer: the text box's resolved text (error2, as TextBoxBindings writes it), styled by
 * its font and text attributes, with the text shadow (scrollParams), placed by layerModifier.
 * HTML text keeps its spans; a tap on a "URL" annotation is the text's own and runs
 * TextLinkClickHandler, any other tap reaches layerModifier's clickable (a pressable box's press action).
 */
@Composable
fun textLayer(viewModel: UiTouchable) {
    val state = ComposeLayerHelpers.rememberLayerState(viewModel, ScrollViewStateFactory)
    if (!state.isVisible()) {
        return
    }
    val params = state.error2.value as? TextParams ?: return
    val annotated = remember(params.text, params.isHtml) {
        if (params.isHtml) params.text.parseHtml() else AnnotatedString(params.text)
    }
    var style = params.createTextStyle()
    val shadow = state.scrollParams.value as? ShadowParams
    if (shadow != null && shadow != ShadowParams.EMPTY) {
        style = style.copy(
            shadow = Shadow(shadow.color.toColor(), Offset(shadow.x, shadow.y), shadow.radius),
        )
    }
    val layout = remember { mutableStateOf<TextLayoutResult?>(null) }
    BasicText(
        text = annotated,
        modifier = ComposeLayerHelpers.layerModifier(state).pointerInput(annotated, viewModel) {
            awaitEachGesture {
                val down = awaitFirstDown()
                val offset = layout.value?.getOffsetForPosition(down.position) ?: return@awaitEachGesture
                if (annotated.getStringAnnotations("URL", offset, offset).isEmpty()) return@awaitEachGesture
                down.consume()
                waitForUpOrCancellation()?.let { it.consume(); TextLinkClickHandler(annotated, viewModel)(offset) }
            }
        },
        style = style,
        onTextLayout = { layout.value = it },
    )
}
