package com.calreren.sdk.ui.compose

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import kotlin.jvm.internal.Ref

internal class PhoneOffsetMapping(
    private val textRef: Ref.ObjectRef<String>,
    private val text: AnnotatedString
) : OffsetMapping {
    /**
     * Each call recomputes the alignment of the formatted text (textRef) with the typed text. A
     * formatted offset with no pair, such as the end of textRef, maps to the full typed length.
     */
    override fun transformedToOriginal(offset: Int): Int =
        textRef.element.alignedWith(text.text).firstOrNull { it.first == offset }?.second ?: text.length

    override fun originalToTransformed(offset: Int): Int =
        textRef.element.alignedWith(text.text)
            .firstOrNull { it.second == offset }?.first ?: textRef.element.length
}
