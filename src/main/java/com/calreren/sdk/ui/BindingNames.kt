package com.calreren.sdk.ui

import androidx.compose.runtime.MutableState
import com.calreren.sdk.box.params.NodeAttribute
import com.calreren.sdk.parsers.ParseStack
import com.calreren.sdk.ui.compose.SimpleViewState
import com.calreren.sdk.ui.compose.RadialGradientViewState

// The names JGOViewBindings gives the per-type binding sets, pointing at the sets themselves.

/** Boxes and flex boxes bind nothing beyond the common bindings. */
internal val ContainerBindings get() = EmptyBindings
internal val IncludeBindings get() = BindingsMap2
internal val ImageBindings get() = ImageBoxBindings
internal val VideoBindings get() = VideoBoxBindings
internal val TextBindings get() = TextBoxBindings
internal val GradientBindings get() = GradientBoxBindings
internal val WebViewBindings get() = WebviewBoxBinding
internal val PdfBindings get() = PdfBoxBinding
internal val TextFieldBindings get() = FormTextBindings

/** Submit buttons bind nothing beyond the common bindings. */
internal val SubmitButtonBindings get() = EmptyScopeBinding
internal val SwitchBindings get() = BindingsMap17
internal val LoadingBindings get() = BindingsMap18
internal val SignatureBindings get() = BindingsMap19
internal val EmbedBindings get() = EmbedBoxBindings

/** Radial gradient view states (RadialGradientViewState). */
typealias RadialGradientView = RadialGradientViewState

/** A radial gradient's parameters (RadialGradientParameters), held in the view state's value. */
@Suppress("UNCHECKED_CAST")
internal val RadialGradientViewState.paintParams: MutableState<Any?>
    get() = value as MutableState<Any?>

/** An annulus' parameters (AnnulusParameters), held in its view state's content2 (SimpleViewState). */
internal var ImageBindTarget.paintParams: Any?
    get() = (this as SimpleViewState).content2.value
    set(params) {
        (this as SimpleViewState).content2.value = params
    }

/** The attribute evaluated now (empty parse stack) as a number. */
internal fun NodeAttribute.evaluateNumber(): Double = (evaluate(ParseStack.EMPTY) as Number).toDouble()

/** setOffset with the parameter names the common bindings use. */
internal fun com.calreren.sdk.ui.compose.AbstractPositionViewState.setOffset(x: Float, y: Float) =
    setOffset(x, y)

/** Whether the box has a pull child (Box.hasPullChild()). */
internal val com.calreren.sdk.box.Box.hasPullChild: Boolean
    get() = hasPullChild()

/** Whether an ancestor of the box scrolls (Box.hasScrollableAncestor()). */
internal val com.calreren.sdk.box.Box.hasScrollableAncestor: Boolean
    get() = hasScrollableAncestor()

// The form text binding objects under the names FormTextBindings gives them.
internal val FormTextBoxEnabledBinding get() = FormEnabledBinding
internal val FormTextBoxColorBinding get() = FormColorBinding
internal val FormTextBoxCurrentValueBinding get() = FormValueBinding

/** FORMFIELDBOX_VALID: the validity shows as the field's error state (FormFocusBinding). */
internal val FormTextBoxValidBinding get() = FormFocusBinding
internal val FormTextBoxInputBinding get() = FormTextConfigBinding

// The video box's attributes under the names the video bindings use.
internal val com.calreren.sdk.box.VideoBox.volume get() = videoVolume
internal val com.calreren.sdk.box.VideoBox.gravity get() = videoGravity
internal val com.calreren.sdk.box.VideoBox.source get() = videoSource
internal val com.calreren.sdk.box.VideoBox.currentTime get() = videoCurrentTime
internal val com.calreren.sdk.box.VideoBox.playing get() = videoPlaying
