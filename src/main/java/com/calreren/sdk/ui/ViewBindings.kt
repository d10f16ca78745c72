/*
 * Routes changed box attributes to the code that pushes them onto a view. Each box type maps to a
 * keyed applier table, built once from a bindings object or an inline bind block, and a shared
 * table holds appliers for every type. For each changed attribute, applyBoxAttributes runs the
 * shared appliers for that key and then the ones for the box's own type, calling each with the
 * view and the box.
 */
package com.calreren.sdk.ui

import com.calreren.sdk.box.AnnulusBox
import com.calreren.sdk.box.Point
import com.calreren.sdk.box.RadialGradientBox
import com.calreren.sdk.box.Box
import com.calreren.sdk.box.params.JGOBoxType
import com.calreren.sdk.box.params.JGONodeAttributeKey
import com.calreren.sdk.parsers.ParseStack
import com.calreren.sdk.util.ColorParser
import com.calreren.sdk.util.NamedColors

internal object JGOViewBindings {
    private val COMMON = keyedApplierBuilder(JGOCommonBindings.COMMON)

    /**
     * associateWith gives every JGOBoxType an entry, and because this when must be exhaustive, a
     * new type will not compile until it gets a branch here; null means the type has no
     * type-specific appliers.
     */
    private val bindingsMap = JGOBoxType.values().associateWith<JGOBoxType, KeyedApplierBuilder<Any?, Any?>?> { type ->
        when (type) {
            JGOBoxType.BOX,
            JGOBoxType.NON_SCROLLING_BOX,
            JGOBoxType.FLEX,
            JGOBoxType.NON_SCROLLING_FLEX -> KeyedApplierBuilder(ContainerBindings)
            JGOBoxType.INCLUDE -> KeyedApplierBuilder(IncludeBindings)
            JGOBoxType.REPLICATOR,
            JGOBoxType.NON_SCROLLING_REPLICATOR -> KeyedApplierBuilder(ReplicatorBindings)
            JGOBoxType.IMAGE -> KeyedApplierBuilder(ImageBindings)
            JGOBoxType.VIDEO -> KeyedApplierBuilder(VideoBindings)
            JGOBoxType.TEXT -> KeyedApplierBuilder(TextBindings)
            JGOBoxType.GRADIENT -> KeyedApplierBuilder(GradientBindings)
            // A change to any of these seven attributes rebuilds the whole
            // RadialGradientParameters from the box, so each key sees the current values of the
            // others. An unparsable or null start color falls back to white, and the end color
            // falls back to black.
            JGOBoxType.RADIAL_GRADIENT -> keyedApplierBuilder<RadialGradientBox, RadialGradientView> {
                bind(
                    JGONodeAttributeKey.GRADIENTBOX_START_COLOR,
                    JGONodeAttributeKey.GRADIENTBOX_END_COLOR,
                    JGONodeAttributeKey.GRADIENTBOX_START_OPACITY,
                    JGONodeAttributeKey.GRADIENTBOX_END_OPACITY,
                    JGONodeAttributeKey.GRADIENTBOX_START_X,
                    JGONodeAttributeKey.GRADIENTBOX_START_Y,
                    JGONodeAttributeKey.GRADIENTBOX_RADIUS,
                ) { linkedBox ->
                    val start = ColorParser.parse(
                        linkedBox.startColor.evaluate(ParseStack.EMPTY) as String?
                    ) ?: NamedColors.WHITE
                    // The opacity scales the alpha the color already has
                    val startColor = start.withAlpha(
                        (ColorParser.parse(linkedBox.startColor.evaluate(ParseStack.EMPTY) as String?) ?: NamedColors.WHITE)
                            .alpha() / 255 * linkedBox.startOpacity.evaluateNumber()
                    )
                    val end = ColorParser.parse(
                        linkedBox.endColor.evaluate(ParseStack.EMPTY) as String?
                    ) ?: NamedColors.BLACK
                    val endColor = end.withAlpha(
                        (ColorParser.parse(linkedBox.endColor.evaluate(ParseStack.EMPTY) as String?) ?: NamedColors.BLACK)
                            .alpha() / 255 * linkedBox.endOpacity.evaluateNumber()
                    )
                    // startX, startY and radius must evaluate to a Number, because anything else,
                    // null included, makes the cast throw.
                    val origin = Point(
                        x = (linkedBox.startX.getCachedOrEval() as Number).toFloat(),
                        y = (linkedBox.startY.getCachedOrEval() as Number).toFloat(),
                    )
                    // This branch assigns through value, while the annulus branch replaces
                    // paintParams itself.
                    paintParams.value = RadialGradientParameters(
                        startColor,
                        endColor,
                        origin,
                        (linkedBox.radius.getCachedOrEval() as Number).toFloat(),
                    )
                }
            }
            // As in the radial branch, a change to any of the eight listed keys, BOX_COLOR among
            // them, rebuilds AnnulusParameters from the whole box.
            JGOBoxType.ANNULUS -> keyedApplierBuilder<AnnulusBox, BindTarget> {
                bind(
                    JGONodeAttributeKey.ANNULUSBOX_ANIMATE_CHANGES,
                    JGONodeAttributeKey.ANNULUSBOX_ARC,
                    JGONodeAttributeKey.BOX_COLOR,
                    JGONodeAttributeKey.ANNULUSBOX_END_CAP_ROUNDING,
                    JGONodeAttributeKey.ANNULUSBOX_RADIUS,
                    JGONodeAttributeKey.ANNULUSBOX_START_ANGLE,
                    JGONodeAttributeKey.ANNULUSBOX_START_CAP_ROUNDING,
                    JGONodeAttributeKey.ANNULUSBOX_THICKNESS,
                ) { linkedBox ->
                    paintParams = AnnulusParameters(linkedBox)
                }
            }
            JGOBoxType.WEBVIEW -> KeyedApplierBuilder(WebViewBindings)
            JGOBoxType.PDF -> KeyedApplierBuilder(PdfBindings)
            JGOBoxType.TEXTFIELD,
            JGOBoxType.TEXTAREA -> KeyedApplierBuilder(TextFieldBindings)
            JGOBoxType.SUBMITBUTTON -> KeyedApplierBuilder(SubmitButtonBindings)
            JGOBoxType.PAGER -> KeyedApplierBuilder(PagerBindings)
            JGOBoxType.BARCODE -> KeyedApplierBuilder(BarcodeBindings)
            JGOBoxType.SLIDER -> KeyedApplierBuilder(SliderBindings)
            JGOBoxType.SWITCH -> KeyedApplierBuilder(SwitchBindings)
            JGOBoxType.LOADING -> KeyedApplierBuilder(LoadingBindings)
            JGOBoxType.SIGNATURE -> KeyedApplierBuilder(SignatureBindings)
            JGOBoxType.LOTTIE -> KeyedApplierBuilder(LottieBindings)
            JGOBoxType.EMBED -> KeyedApplierBuilder(EmbedBindings)

            // These types have no bindings -- they'll always be empty
            JGOBoxType.HIDDENFIELD,
            JGOBoxType.PULL,
            JGOBoxType.SHAKE,
            JGOBoxType.SWIPE,
            JGOBoxType.TIMER,
            JGOBoxType.HW_BTN -> null
        }
    }

    /**
     * The casts are unchecked, so the caller must pass a target of the view type that the box
     * type's table was built for, or the mismatch shows up as a ClassCastException once an applier
     * uses it.
     */
    @Suppress("UNCHECKED_CAST")
    fun <BoxT : Box, ViewT : ImageBindTarget> applyBoxAttributes(
        box: BoxT,
        target: ViewT,
        attributes: Set<JGONodeAttributeKey>,
    ) {
        // For each attribute the shared appliers run first and the type-specific ones write last,
        // and keys with no applier are skipped. For example, {BOX_COLOR} on an ANNULUS box runs
        // any shared BOX_COLOR appliers and then rebuilds AnnulusParameters, while on a TIMER box
        // only the shared ones run, since its table is null.
        attributes.forEach { attribute ->
            (COMMON as KeyedApplierBuilder<BoxT, ViewT>).source[attribute]?.forEach { it(target, box) }
            (bindingsMap[box.getBoxType()] as KeyedApplierBuilder<BoxT, ViewT>?)?.source?.get(attribute)?.forEach { it(target, box) }
        }
    }
}
