package com.calreren.sdk.ui.compose

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import com.calreren.sdk.box.TextParams
import com.calreren.sdk.box.params.FontParams
import com.calreren.sdk.box.params.`JGOFontParams$FontStyle`
import com.calreren.sdk.box.params.`JGOFontParams$FontWeight`
import com.calreren.sdk.infra.SdkDelegateAccess

/** The box font weight (100..900) as a Compose font weight. */
fun `JGOFontParams$FontWeight`.toFontWeight(): FontWeight = FontWeight(value)

/** The asset font loader's name for toFontWeight. */
fun `JGOFontParams$FontWeight`.toComposeWeight(): FontWeight = toFontWeight()

/**
 * The font part of a text style: the family the font loader has for resolveFont's family, size in
 * sp, weight, italic for italic and oblique, and small capitals through the "smcp" font feature.
 */
fun FontParams.toTextStyle(): TextStyle = TextStyle(
    fontSize = size.sp,
    fontWeight = weight.toFontWeight(),
    fontStyle = if (style == `JGOFontParams$FontStyle`.NORMAL) FontStyle.Normal else FontStyle.Italic,
    fontFamily = SdkDelegateAccess.getDelegateContext().fontLoader.getFontFamily(resolveFont()),
    fontFeatureSettings = if (TextStyleSwitchMaps.`$SwitchMap$com$calreren$sdk$box$params$JGOFontParams$FontVariant`[variant.ordinal] == 2) "smcp" else null,
)

/**
 * The whole style of a text box: its font, colour, alignment (left, right, centre; else start),
 * decoration, letter spacing (in em) and line height (a multiple of the font size; 0 keeps the
 * font's own).
 */
fun TextParams.createTextStyle(): TextStyle = font.toTextStyle().merge(
    TextStyle(
        color = color?.toColor() ?: androidx.compose.ui.graphics.Color.Unspecified,
        textAlign = when (align?.let { TextStyleSwitchMaps.`$SwitchMap$com$calreren$sdk$box$JGOTextBox$TextAlign`[it.ordinal] }) {
            1 -> TextAlign.Left
            2 -> TextAlign.Right
            3 -> TextAlign.Center
            else -> TextAlign.Start
        },
        textDecoration = when (decoration?.let { TextStyleSwitchMaps.`$SwitchMap$com$calreren$sdk$box$JGOTextBox$TextDecoration`[it.ordinal] }) {
            2 -> TextDecoration.Underline
            4 -> TextDecoration.LineThrough
            else -> TextDecoration.None
        },
        letterSpacing = letterSpacing.em,
        lineHeight = if (lineHeight > 0.0) lineHeight.em else androidx.compose.ui.unit.TextUnit.Unspecified,
    )
)
