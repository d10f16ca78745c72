/*
 * Turns a string holding HTML markup into styled Compose text. NetworkUtils.parseHtml first gives
 * an Android Spanned. Its plain characters are then copied, and each recognised span is
 * re-expressed over the same character range as a span style or a string annotation.
 */
package com.calreren.sdk.network

import android.graphics.Typeface
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import com.calreren.sdk.assets.FontDescriptor
import com.calreren.sdk.infra.SdkDelegateAccess

/**
 * The text with its HTML markup (NetworkUtils.parseHtml) as a Compose AnnotatedString: bold,
 * italic, underline, strike-through, colour and font face (<font face>) spans become span styles,
 * and each link an "URL" string annotation over its text (the annotation the text layer's click
 * handler looks up).
 */
fun String.parseHtml(): AnnotatedString {
    val spanned = NetworkUtils.parseHtml(this)
    return buildAnnotatedString {
        // The plain characters go in first and unchanged, so every span offset read from the
        // Spanned points at the same characters in the AnnotatedString.
        append(spanned.toString())
        // Asking for spans of type Any returns every span, of whatever kind. A span that the when
        // below does not match, such as a background colour, is dropped without notice.
        for (span in spanned.getSpans(0, spanned.length, Any::class.java)) {
            val start = spanned.getSpanStart(span)
            val end = spanned.getSpanEnd(span)
            // Neither when has an else branch, so a StyleSpan whose style is NORMAL adds nothing.
            // Nested markup such as <b><i>x</i></b> yields two StyleSpans over the same range, and
            // each adds its own style there.
            when (span) {
                is StyleSpan -> when (span.style) {
                    Typeface.BOLD -> addStyle(SpanStyle(fontWeight = FontWeight.Bold), start, end)
                    Typeface.ITALIC -> addStyle(SpanStyle(fontStyle = FontStyle.Italic), start, end)
                    // One span that carries both bold and italic needs a single style that sets
                    // both the weight and the font style.
                    Typeface.BOLD_ITALIC ->
                        addStyle(SpanStyle(fontWeight = FontWeight.Bold, fontStyle = FontStyle.Italic), start, end)
                }
                is UnderlineSpan -> addStyle(SpanStyle(textDecoration = TextDecoration.Underline), start, end)
                is StrikethroughSpan -> addStyle(SpanStyle(textDecoration = TextDecoration.LineThrough), start, end)
                is ForegroundColorSpan -> addStyle(SpanStyle(color = Color(span.foregroundColor)), start, end)
                is TypefaceSpan -> addStyle(SpanStyle(fontFamily = SdkDelegateAccess.getDelegateContext().fontLoader
                    .getFontFamily(FontDescriptor.fromFilename(span.family.orEmpty()))), start, end)
                is URLSpan -> addStringAnnotation("URL", span.url, start, end)
            }
        }
    }
}
