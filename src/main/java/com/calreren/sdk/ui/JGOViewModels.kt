package com.calreren.sdk.ui

// The view-model names the compose layers use, pointing at the marker interface that each box
// type implements (TextBox: UiTouchable, PagerBox: UiPressable, AnnulusBox: AnnulusLayerModel...).

typealias JGOTextViewModel = UiTouchable

typealias UiPagerLayer = UiPressable

typealias JGOAnnulusViewModel = AnnulusLayerModel

typealias JGOBarcodeViewModel = BarcodeLayerModel

typealias JGOEmbedViewModel = UiSelectable

typealias JGOPDFViewModel = UiRotatable

typealias JGOGradientViewModel = UiDismissable

typealias JGORadialGradientViewModel = SceneBoxHost

typealias JGOImageViewModel = SceneBoxLayout

typealias JGOZoomableImageViewModel = TraySceneBox

typealias JGOLottieViewModel = UiFocusable

typealias JGOWebViewModel = UiZoomable

typealias JGOIncludeBoxViewModel = TrayHostScene

typealias JGOLayoutBoxViewModel = SceneState
