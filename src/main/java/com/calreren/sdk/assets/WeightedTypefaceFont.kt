package com.calreren.sdk.assets

import android.content.Context
import android.graphics.Typeface
import androidx.compose.ui.text.ExperimentalTextApi
import androidx.compose.ui.text.font.AndroidFont
import androidx.compose.ui.text.font.FontLoadingStrategy
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontVariation
import androidx.compose.ui.text.font.FontWeight

// Kotlin copies of WeightedTypefaceFont.java and TypefaceLoader.java: Compose's Font has members
// of value-class type (style: FontStyle) that a Java class can't override, so these are built.

/**
 * Compose font backed by an already loaded Typeface, so resolving it never reads a resource.
 * [style] is 1 for italic, 0 for normal (FontStyle's values).
 */
@OptIn(ExperimentalTextApi::class)
class WeightedTypefaceFont(
    style: Int,
    override val weight: FontWeight,
    typeface: Typeface,
) : AndroidFont(
    FontLoadingStrategy.Blocking,
    TypefaceLoader(typeface),
    FontVariation.Settings(weight, FontStyle(style)),
) {
    override val style: FontStyle = FontStyle(style)
}

/** Returns the same prebuilt Typeface for every font and context, so loading does no I/O. */
class TypefaceLoader(val typeface: Typeface) : AndroidFont.TypefaceLoader {
    override fun loadBlocking(context: Context, font: AndroidFont): Typeface = typeface

    override suspend fun awaitLoad(context: Context, font: AndroidFont): Typeface = typeface
}
