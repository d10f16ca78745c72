/*
 * Works out how tall a piece of text will be by laying it out as a Compose Paragraph.
 * measureHeight builds a Density from the context and passes default Constraints to layoutText.
 * layoutText turns HTML or plain text into styled text before the layout.
 */
package com.calreren.sdk.ui.compose

import android.content.Context
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.ExperimentalTextApi
import androidx.compose.ui.text.Paragraph
import androidx.compose.ui.text.font.createFontFamilyResolver
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import com.calreren.sdk.android.ui.UiEventListener
import com.calreren.sdk.box.TextParams
import com.calreren.sdk.network.parseHtml
import kotlin.math.ceil

internal class ComposeTextMeasurer(private val context: Context) : UiEventListener {
    /**
     * Created once for each measurer and reused by every layoutText call.
     */
    @OptIn(ExperimentalTextApi::class)
    private val fontFamilyResolver = createFontFamilyResolver(context)

    @OptIn(ExperimentalTextApi::class)
    override fun measureHeight(params: TextParams): Float {
        val density = Density(context)
        // Paragraph height is in pixels, so dividing by density gives dp and ceil rounds up: for
        // example, 101 px at density 2.0 gives 50.5, which becomes 51.
        return ceil(
            layoutText(
                params = params,
                density = density,
                constraints = Constraints()
            ).height / density.density
        )
    }

    @OptIn(ExperimentalTextApi::class)
    fun layoutText(
        params: TextParams,
        density: Density,
        constraints: Constraints,
    ): Paragraph {
        // HTML keeps the span styles from parseHtml, while plain text has none and gets only the
        // base createTextStyle style.
        val annotated = if (params.isHtml) {
            params.text.parseHtml()
        } else {
            AnnotatedString(params.text)
        }
        return Paragraph(
            text = annotated.text,
            style = params.createTextStyle(),
            constraints = constraints,
            density = density,
            fontFamilyResolver = fontFamilyResolver,
            spanStyles = annotated.spanStyles,
        )
    }
}
