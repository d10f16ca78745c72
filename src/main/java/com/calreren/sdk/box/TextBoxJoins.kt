package com.calreren.sdk.box

// The Kotlin names of the text box class.
internal typealias JGOTextBox = TextBox

// TextBox names.
internal typealias MutableBoxParameters = BoxParameters
/** The text provider of a text box (BoxValueProvider kind 1: the truncated text). */
internal fun BoxValueProvider(box: TextBox) = BoxValueProvider(box, 1)

// Before measuring, TextBox prepares "the scene's compose text preprocessor". The scene's compose
// side is its SceneContext, whose layoutMeasurement is the ComposeTextMeasurer that every
// measurement in TextBox casts to and uses.
internal val Scene2.composeStuff: SceneContext get() = context
internal val SceneContext.textPreprocessor: com.calreren.sdk.android.ui.UiEventListener get() = layoutMeasurement

/**
 * The measurer builds its font resolver once and keeps no per-context state, so preparing only
 * checks that it is the compose measurer the measurements need.
 */
internal fun com.calreren.sdk.android.ui.UiEventListener.prepare(@Suppress("UNUSED_PARAMETER") context: com.calreren.sdk.parsers.ParseStack) {
    check(this is com.calreren.sdk.ui.compose.ComposeTextMeasurer) { "Text is measured with ComposeTextMeasurer, not $this" }
}
