/*
 * Models a text node: it reads text, font, alignment, decoration, spacing and shadow attributes
 * from its spec model and turns them into a TextParams style. That style is measured through the
 * scene's Compose text measurer to report content width and height. The text passes through
 * getTruncatedText, then getTransformedText, then buildTextStyle, and measureText keeps each
 * measured size in sizeCache under its style and width limit. getContentWidth and getContentHeight
 * check existence and empty text, call the text preprocessor's prepare, pick a measuring path per
 * JGOContentSize and add the padding on that axis.
 */
package com.calreren.sdk.box

import binding.bindTextBox
import cache.BoundedCache
import com.bugsnag.android.j1_2
import com.google.android.gms.wearable.internal.h0_2
import com.calreren.sdk.box.params.Evaluable
import com.calreren.sdk.box.params.FontAttributes
import com.calreren.sdk.box.params.JGONodeAttributeKey
import com.calreren.sdk.box.params.NodeAttribute
import com.calreren.sdk.box.params.NumericTypes
import com.calreren.sdk.network.models.JGOTextBoxModel
import com.calreren.sdk.parsers.ParseStack
import com.calreren.sdk.ui.LifecycleListener
import com.calreren.sdk.ui.TextBoxBindingScope
import com.calreren.sdk.ui.UiTouchable
import java.util.Locale
import android.content.res.Resources
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import com.calreren.sdk.ui.compose.ComposeTextMeasurer
import kotlin.math.ceil
import kotlin.math.min

internal class TextBox(parameters: MutableBoxParameters) : Box(parameters), UiTouchable {
    companion object {
        @JvmField
        val lineHeightParam = NumericTypes.doubleWithinRange(1.0, null, 120.0)
    }

    /**
     * Built from parameters.spec directly, before the cast below.
     */
    val font = FontAttributes(this, parameters.spec)
    /**
     * Construction needs parameters.spec to be a JGOTextBoxModel; any other spec fails this cast
     * with a ClassCastException.
     */
    private val spec = parameters.spec as JGOTextBoxModel

    val text = createAttr(spec.text, JGONodeAttributeKey.TEXTBOX_TEXT, h0_2.c, "")
    val textIndent = bindAttr(spec.textIndent, JGONodeAttributeKey.TEXTBOX_TEXT_INDENT, NumericTypes.uintType)
    val textAlign = createAttr(spec.textAlign, JGONodeAttributeKey.TEXTBOX_TEXT_ALIGN, h0_2.c, null)
    val textTransform = createAttr(spec.textTransform, JGONodeAttributeKey.TEXTBOX_TEXT_TRANSFORM, h0_2.c, null)
    val textDecoration = createAttr(spec.textDecoration, JGONodeAttributeKey.TEXTBOX_TEXT_DECORATION, h0_2.c, null)
    /**
     * getTruncatedText treats a value of 0 as no length limit.
     */
    val maxLength = createAttr(spec.maxLength, JGONodeAttributeKey.BOX_MAXLENGTH, NumericTypes.uintType, default = NumericTypes.uintType.defaultValue())
    val markupSupport = createAttr(
        spec.markup,
        JGONodeAttributeKey.TEXTBOX_MARKUP_SUPPORT,
        j1_2.e,
        default = false
    )
    val lineHeight = bindAttr(spec.lineHeight, JGONodeAttributeKey.TEXTBOX_LINE_HEIGHT, lineHeightParam)
    val letterSpacing = bindAttr(spec.letterSpacing, JGONodeAttributeKey.TEXTBOX_LETTER_SPACING, NumericTypes.finiteDoubleType)
    /**
     * Unlike the spec-backed attributes above, this and textHeight take no spec value and are
     * computed from the box itself through a resolver.
     */
    val textWidth = coil.a_2.A(this, JGONodeAttributeKey.TEXTBOX_TEXT_WIDTH, NumericTypes.uFloatType, FloatAttributeResolver.INSTANCE)
    val textHeight = coil.a_2.A(this, JGONodeAttributeKey.TEXTBOX_TEXT_HEIGHT, NumericTypes.uFloatType, TextHeightResolver)
    val shadowX = bindAttr(spec.textShadowX, JGONodeAttributeKey.TEXTBOX_SHADOW_X, NumericTypes.finiteFloatType)
    val shadowY = createAttr(spec.textShadowY, JGONodeAttributeKey.TEXTBOX_SHADOW_Y, NumericTypes.finiteFloatType, default = NumericTypes.finiteFloatType.defaultValue())
    val shadowRadius = createAttr(spec.textShadowRadius, JGONodeAttributeKey.TEXTBOX_SHADOW_RADIUS, NumericTypes.finiteFloatType, default = NumericTypes.finiteFloatType.defaultValue())
    val shadowColor = createAttr(spec.textShadowColor, JGONodeAttributeKey.TEXTBOX_SHADOW_COLOR, h0_2.c, null)

    // Measured sizes keyed by text style and maximum width
    val sizeCache = BoundedCache<Pair<TextParams, Float>, DpSize>(2, 1)

    /**
     * For TEXTBOX_TEXT, each call returns a new BoxValueProvider wrapping this box rather than the
     * text field that findAttribute returns; every other key goes to the base class.
     */
    override fun getOrCreateAttribute(attrKey: JGONodeAttributeKey): Evaluable =
        when(attrKey) {
            JGONodeAttributeKey.TEXTBOX_TEXT -> {
                BoxValueProvider(this)
            }
            else -> super.getOrCreateAttribute(attrKey)
        }

    /**
     * The view must be a TextBoxBindingScope; any other listener fails the cast.
     */
    override fun apply(view: LifecycleListener) {
        bindTextBox(this, view as TextBoxBindingScope)
    }

    override fun getContentHeight(size: JGOContentSize, context: ParseStack): Float {
        if(!isExists(context)) {
            return 0f
        }
        val textParams = buildTextStyle(context)
        // Text that is null, or empty after truncation and transform, reports 0 with no padding
        // added.
        if(textParams.text.isEmpty()) {
            return 0f
        }

        // prepare runs before any measuring in this method.
        params.scene.composeStuff.textPreprocessor.prepare(context)

        // Padding top and bottom is added to whichever branch wins; for example, a FIT height of
        // 40 with paddings 8 and 4 gives 52.
        val result = when(size) {
            JGOContentSize.FIT -> {
                val width = BoxChainUtils.computeWidth(this, context, from = null)
                // With no positive width available the text gets 0 height, but the padding is
                // still added.
                if(width <= 0) {
                    0f
                } else {
                    measureText(buildTextStyle(context), width).height
                }
            }
            JGOContentSize.MIN -> measureUnbounded(context).height
            JGOContentSize.MAX -> measureText(textParams, (params.scene.context.layoutMeasurement as ComposeTextMeasurer).measureHeight(textParams)).height
        } + (paddingAttrs.top.evaluate(context) as Number).toFloat() + (paddingAttrs.bottom.evaluate(context) as Number).toFloat()
        return result
    }

    override fun getContentWidth(size: JGOContentSize, context: ParseStack): Float {
        if(!isExists(context)) {
            return 0f
        }
        val textParams = buildTextStyle(context)
        if(textParams.text.isEmpty()) {
            return 0f
        }

        // Same order as in getContentHeight: existence, empty text, prepare, then measure.
        params.scene.composeStuff.textPreprocessor.prepare(context)

        val result = when(size) {
            JGOContentSize.FIT -> {
                // The available width comes from the parent chain, with this box passed as the
                // starting child.
                val width = BoxChainUtils.computeWidth(parent, context, from = this)
                if(width <= 0) {
                    0f
                } else {
                    measureText(buildTextStyle(context), width).width
                }
            }
            JGOContentSize.MIN -> (params.scene.context.layoutMeasurement as ComposeTextMeasurer).measureHeight(textParams)
            JGOContentSize.MAX -> measureUnbounded(context).width
        } + (paddingAttrs.left.evaluate(context) as Number).toFloat() + (paddingAttrs.right.evaluate(context) as Number).toFloat()
        return result
    }

    /**
     * Converts the dp width limit to pixels, lays the text out under that limit, then converts
     * back to dp and rounds up.
     */
    fun measureText(textParams: TextParams, maxWidth: Float): DpSize {
        val key = Pair(textParams, maxWidth)
        // A cached size for the same style and width is returned without laying the text out
        // again.
        return sizeCache.get(key) as DpSize? ?: run {
            val context = params.scene.context.layoutMeasurement as ComposeTextMeasurer
            // Density and font scale come from the system resources, so every box measures with
            // the device-wide values.
            val metrics = Resources.getSystem()
            val densityScale = Density(metrics.displayMetrics.density, metrics.configuration.fontScale)
            val density = densityScale.density
            // For the Float.MAX_VALUE limit used by measureUnbounded, the pixel product overflows
            // Int and Kotlin's toInt clamps it to Int.MAX_VALUE.
            val result = context.layoutText(
                textParams,
                densityScale,
                Constraints(maxWidth = (maxWidth * density).toInt())
            )
            // Width is the smaller of laid-out and intrinsic width; for example, at density 2.75,
            // width 263.4 px and intrinsic 250 px give ceil(90.9) = 91 dp. Height is rounded up in
            // pixels first, so 120.2 px gives 121 / 2.75 = 44.0 dp.
            val size = DpSize(
                ceil(min(result.maxIntrinsicWidth, result.width) / density),
                ceil(result.height) / density
            )
            sizeCache.put(key, size)
            size
        }
    }

    /**
     * With maxLength 5, "Hello world" becomes "Hello..."; the three dots are not counted against
     * the limit. Text at or under the limit, or a limit of 0 or less, is left whole.
     */
    fun getTruncatedText(context: ParseStack): String? {
        val maxTextLength = (maxLength.evaluate(context) as Number).toInt()
        var outputText = text.evaluate(context) as String?
        if(outputText != null && maxTextLength > 0 && maxTextLength < outputText.length) {
            outputText = "${outputText.substring(0, maxTextLength)}..."
        }
        return outputText
    }

    fun getTransformedText(context: ParseStack): String {
        val text = getTruncatedText(context)
        // Null text is turned into an empty string, so callers of this method never see null.
        if(text.isNullOrEmpty()) {
            return ""
        }
        val transformName = textTransform.evaluate(context) as String?
        val transform = when {
            // Any name not listed below, in any other spelling or case, falls back to NONE.
            transformName.isNullOrEmpty() -> TextTransform.NONE
            transformName == "capitalize" -> TextTransform.CAPITALIZE
            transformName == "uppercase" -> TextTransform.UPPERCASE
            transformName == "lowercase" -> TextTransform.LOWERCASE
            else -> TextTransform.NONE
        }
        return when(transform) {
            // Words are split on single spaces only; each word's first lowercase letter is
            // titlecased with Locale.ROOT, and the rest of the word is kept. For example, "hello
            // wORLD" becomes "Hello WORLD".
            TextTransform.CAPITALIZE -> if(text.isEmpty()) "" else text.split(" ").joinToString(separator = " ") {
                it.replaceFirstChar {
                        c ->
                    if (c.isLowerCase()) c.titlecase(Locale.ROOT) else c.toString()
                } }
            // Kotlin's lowercase and uppercase use Locale.ROOT, so the result does not depend on
            // the device language.
            TextTransform.LOWERCASE -> text.lowercase()
            TextTransform.UPPERCASE -> text.uppercase()
            TextTransform.NONE -> text
        }
    }

    /**
     * The width limit is effectively unbounded, so lines wrap only at explicit breaks; unlike the
     * content-size methods, empty text is not checked here.
     */
    fun measureUnbounded(context: ParseStack): DpSize {
        if(!isExists(context)) {
            return DpSize(0f, 0f)
        }
        params.scene.composeStuff.textPreprocessor.prepare(context)
        return measureText(buildTextStyle(context), Float.MAX_VALUE)
    }

    /** FloatAttributeResolver's name for buildTextStyle. */
    fun getTextParams(context: ParseStack): TextParams = buildTextStyle(context)

    /**
     * Whether the text width is measured anew: only a box that exists has text to measure;
     * otherwise the attribute keeps its cached value.
     */
    fun needsEvaluation(context: ParseStack): Boolean = isExists(context)

    fun buildTextStyle(context: ParseStack): TextParams {
        val markupEnabled = markupSupport.evaluate(context) as Boolean
        // Newlines are replaced after truncation and transform, so "a\nb" becomes "a<br/>b" and an
        // uppercase transform never touches the inserted tag.
        val processedText = if(markupEnabled) {
            // nl2br
            getTransformedText(context).replace("\n", "<br/>")
        } else {
            getTransformedText(context)
        }
        val resolvedFont = font.resolve(context)
        // "end" and "right" both map to RIGHT; null, "start" and any unknown name give LEFT.
        val alignName = textAlign.evaluate(context) as String?
        val align = when(alignName) {
            "center" -> TextAlign.CENTER
            "end", "right" -> TextAlign.RIGHT
            else -> TextAlign.LEFT
        }
        val decorationName = textDecoration.evaluate(context) as String?
        val decoration = when {
            decorationName.isNullOrEmpty() -> TextDecoration.NONE
            decorationName == "underline" -> TextDecoration.UNDERLINE
            decorationName == "overline" -> TextDecoration.OVERLINE
            decorationName == "line-through" -> TextDecoration.LINE_THROUGH
            else -> TextDecoration.NONE
        }
        // Paired with the width limit, the returned value keys sizeCache in measureText.
        return TextParams(
            processedText,
            markupEnabled,
            resolvedFont,
            align,
            decoration,
            (letterSpacing.evaluate(context) as Number).toDouble(),
            (lineHeight.evaluate(context) as Number).toDouble(),
            attributes.resolveColor(context),
        )
    }

    /**
     * Each iteration re-reads the base class's providers and then appends font, so font's
     * attributes are visited after the base ones.
     */
    override fun getAttributeProviders(): kotlin.sequences.j_2<*> = object : kotlin.sequences.j_2<Any?> {
        override fun iterator() = (super@TextBox.getAttributeProviders() + sequenceOf(font)).iterator()
    }

    /**
     * Maps each TextBox key to its field; keys not listed here are looked up by the base class.
     */
    override fun findAttribute(attrKey: JGONodeAttributeKey): NodeAttribute? = when(attrKey) {
        JGONodeAttributeKey.TEXTBOX_TEXT -> text
        JGONodeAttributeKey.BOX_MAXLENGTH -> maxLength
        JGONodeAttributeKey.TEXTBOX_MARKUP_SUPPORT -> markupSupport
        JGONodeAttributeKey.TEXTBOX_TEXT_WIDTH -> textWidth
        JGONodeAttributeKey.TEXTBOX_TEXT_HEIGHT -> textHeight
        JGONodeAttributeKey.TEXTBOX_TEXT_ALIGN -> textAlign
        JGONodeAttributeKey.TEXTBOX_TEXT_DECORATION -> textDecoration
        JGONodeAttributeKey.TEXTBOX_TEXT_INDENT -> textIndent
        JGONodeAttributeKey.TEXTBOX_TEXT_TRANSFORM -> textTransform
        JGONodeAttributeKey.TEXTBOX_LETTER_SPACING -> letterSpacing
        JGONodeAttributeKey.TEXTBOX_LINE_HEIGHT -> lineHeight
        JGONodeAttributeKey.TEXTBOX_SHADOW_X -> shadowX
        JGONodeAttributeKey.TEXTBOX_SHADOW_Y -> shadowY
        JGONodeAttributeKey.TEXTBOX_SHADOW_RADIUS -> shadowRadius
        JGONodeAttributeKey.TEXTBOX_SHADOW_COLOR -> shadowColor
        else -> super.findAttribute(attrKey)
    }
}
