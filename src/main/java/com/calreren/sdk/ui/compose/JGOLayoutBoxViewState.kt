package com.calreren.sdk.ui.compose

import com.calreren.sdk.ui.SceneState

/**
 * View state of a layout box (a box that only holds other boxes): the common state, and, as the
 * common bindings write them into a JGOScreenOverlay, the box's scroll offsets (scaleX/scaleY, dp)
 * and the size of its scrolled content (offsetX/offsetY, dp).
 */
class JGOLayoutBoxViewState(viewModel: SceneState) : AbstractPositionViewState(viewModel)
