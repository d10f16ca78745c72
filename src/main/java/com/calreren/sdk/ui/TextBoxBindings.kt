/*
 * Wires a text box's attributes into a ScrollViewState in three groups: the foreground colour
 * alone, the font and text-layout keys, and the four shadow keys. Each group's callback recomputes
 * one state value from the linked box, so a change to any key in a group refreshes that whole
 * value. BOX_FG_COLOR appears in the first two groups, so it updates both color and error2.
 */
package com.calreren.sdk.ui

import com.calreren.sdk.box.JGOTextBox
import com.calreren.sdk.box.ShadowParams
import com.calreren.sdk.box.params.JGONodeAttributeKey
import com.calreren.sdk.parsers.ParseStack
import com.calreren.sdk.ui.compose.ScrollViewState
import com.calreren.sdk.util.HexColor

/**
 * Colour and text parameters are resolved against ParseStack.EMPTY. Shadow offsets and radius are
 * cast to Number, so a null or non-numeric value throws, while a shadow colour for which
 * HexColor.parse returns null falls back to HexColor.BLACK.
 */
internal val TextBoxBindings: BindingsBuilder<JGOTextBox, ImageBindTarget>.() -> Unit = {
    // text
    this.applyAttributes(
        JGONodeAttributeKey.BOX_FG_COLOR) { linkedBox ->
        (this as ScrollViewState).color.value = linkedBox.attributes.resolveColor(ParseStack.EMPTY)
    }
    this.applyAttributes(
        JGONodeAttributeKey.FONT_FAMILY,
        JGONodeAttributeKey.FONT_SIZE,
        JGONodeAttributeKey.FONT_STYLE,
        JGONodeAttributeKey.FONT_WEIGHT,
        JGONodeAttributeKey.FONT_VARIANT,
        JGONodeAttributeKey.TEXTBOX_TEXT,
        JGONodeAttributeKey.TEXTBOX_MARKUP_SUPPORT,
        JGONodeAttributeKey.BOX_MAXLENGTH,
        JGONodeAttributeKey.TEXTBOX_TEXT_TRANSFORM,
        JGONodeAttributeKey.TEXTBOX_LETTER_SPACING,
        JGONodeAttributeKey.TEXTBOX_LINE_HEIGHT,
        JGONodeAttributeKey.TEXTBOX_TEXT_ALIGN,
        JGONodeAttributeKey.TEXTBOX_TEXT_DECORATION,
        JGONodeAttributeKey.BOX_FG_COLOR) { linkedBox ->
        (this as ScrollViewState).error2.value = linkedBox.getTextParams(ParseStack.EMPTY)
    }
    this.applyAttributes(
        JGONodeAttributeKey.TEXTBOX_SHADOW_X,
        JGONodeAttributeKey.TEXTBOX_SHADOW_Y,
        JGONodeAttributeKey.TEXTBOX_SHADOW_RADIUS,
        JGONodeAttributeKey.TEXTBOX_SHADOW_COLOR) { linkedBox ->
        val shadow = ShadowParams(
            (linkedBox.shadowX.get() as Number).toFloat(),
            (linkedBox.shadowY.get() as Number).toFloat(),
            (linkedBox.shadowRadius.get() as Number).toFloat(),
            HexColor.parse(linkedBox.shadowColor.get() as String?) ?: HexColor.BLACK,
        )
        (this as ScrollViewState).scrollParams.value = shadow
    }
}
