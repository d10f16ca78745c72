package com.calreren.sdk.ui.compose

import android.net.Uri
import com.calreren.sdk.actiondata.JGOCauseType
import com.calreren.sdk.actiondata.ReplaceRootSceneAction
import com.calreren.sdk.box.AbstractFormTextBox
import com.calreren.sdk.box.BoxParameters
import com.calreren.sdk.box.Scene2
import com.calreren.sdk.box.SceneContext
import com.calreren.sdk.box.SwipeBox
import com.calreren.sdk.box.params.NodeAttribute
import com.calreren.sdk.box.params.SceneData
import com.calreren.sdk.parsers.ParseStack
import com.calreren.sdk.property.AppConfig
import com.calreren.sdk.ui.Edges
import com.calreren.sdk.ui.JGOTextFieldViewModel
import com.calreren.sdk.ui.LayoutSpec

// Names the text field, text link and swipe handlers of this package use for members that exist
// under other names.

/** A field is read-only while its enabled attribute is off. */
internal val AbstractFormTextBox.isReadOnly: Boolean get() = !isEnabled()

/** The focused attribute (FORMFIELDBOX_FOCUSED) that focus changes of the field set. */
internal val AbstractFormTextBox.focusedState: NodeAttribute get() = focusedAttr

/** The text was edited and waits to be applied when the field loses focus: held in submitPending. */
internal var AbstractFormTextBox.valueChanged: Boolean
    get() = submitPending
    set(value) {
        submitPending = value
    }

/** Once the value was applied (validated) the first time (dirty), every later edit is applied at once. */
internal val AbstractFormTextBox.applyOnChange: Boolean get() = dirty

/** The content of a text field starts aligned (CenterStart) in a text field, not in a text area. */
internal val JGOTextFieldViewModel.isAlignedStart: Boolean get() = isEnabled2()

/** The layout spec of the view state (its content), or null until bound. */
internal val ComposeViewState.layoutSpec: LayoutSpec? get() = getContent()

/** Edges in dp as Compose padding. */
internal fun Edges.toPaddingValues() = ComposeLayerHelpers.toPaddingValues(this)

/** Like a pull box: a swipe box swipes only when it is visible and has an action. */
internal val SwipeBox.isEnabled: Boolean
    get() = (swipeLeft != null || swipeRight != null) && isVisible(ParseStack.EMPTY)

/** The scene the box belongs to. */
internal val BoxParameters.app: Scene2 get() = scene

/** The app's settings (its own URI among them). */
internal val SceneContext.environment: AppConfig get() = app

/** The app's own URI, scheme:// (the scheme of its links). */
internal val AppConfig.baseUri: Uri get() = uri

/**
 * Replaces the root scene with [sceneId] (the scene data), popping [back] scenes first, under the
 * scene name [smsKeyword]: the parameter names the text link handler uses.
 */
internal fun ReplaceRootSceneAction(
    causeType: JGOCauseType,
    sceneId: SceneData,
    back: Int?,
    smsKeyword: String?,
) = ReplaceRootSceneAction(causeType = causeType, sceneData = sceneId, sceneName = smsKeyword, popCount = back)
