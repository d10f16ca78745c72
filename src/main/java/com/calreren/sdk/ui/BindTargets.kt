package com.calreren.sdk.ui

// Names the binding sets use for the view-state markers that stand under other names.

/** Barcode view states (BarcodeViewState). */
typealias BarcodeView = BarcodeBinding

/** Any binding target. */
typealias BindTarget = ImageBindTarget

/** PDF view states (FlagsViewState). */
typealias ComposePdfBindTarget = UiDraggable

/** Form text field view states (FormTextViewState). */
typealias FormTextView = ComposeFormBindTarget

/** Slider view states (VisibilityViewState). */
typealias SliderView = SliderBinding

/** Pager view states (JGOPagerState). */
typealias PagerView = UiAnimated

/** Any view a box's common bindings write to. */
typealias JGOUiView = ImageBindTarget

/** Views that take a scroll offset and content size (AbstractPositionViewState). */
typealias JGOScreenOverlay = com.calreren.sdk.ui.compose.AbstractPositionViewState
