/*
 * Declares one shared set of bindings that copies a box's evaluated layout attributes into a UI
 * view's state. Each bind call pairs a list of attribute keys with a block that runs with the view
 * as receiver and the box as argument. Most blocks cast the receiver to ComposeViewState, which
 * throws if the view is not one. The offset and scroll blocks instead check for JGOScreenOverlay
 * and do nothing for other views. Every value is read through cachedOrEval and cast to the type
 * its target expects.
 */
package com.calreren.sdk.ui

import com.calreren.sdk.box.Box as JGOLinkedBox
import com.calreren.sdk.box.JGOReplicatorBox
import com.calreren.sdk.box.JGOScrollDirection
import com.calreren.sdk.box.params.Corners
import com.calreren.sdk.box.params.JGOBoxType
import com.calreren.sdk.box.params.JGONodeAttributeKey
import com.calreren.sdk.parsers.ParseStack
import com.calreren.sdk.ui.compose.ComposeViewState
import com.calreren.sdk.util.HexColor
import com.calreren.sdk.util.NamedColors

/**
 * A singleton, so every caller applies the same COMMON lambda rather than building its own copy.
 */
internal object JGOCommonBindings {

    /**
     * COMMON is an extension lambda on BindingsBuilder, so the bind calls below register on
     * whichever builder invokes it. No block reads another block's output, and each reads only the
     * box's own attributes.
     */
    val COMMON: BindingsBuilder<JGOLinkedBox, JGOUiView>.() -> Unit = {
        bind(
            attributes = arrayOf(
                JGONodeAttributeKey.BOX_BORDERS,
                JGONodeAttributeKey.BOX_BORDER_BOTTOM,
                JGONodeAttributeKey.BOX_BORDER_LEFT,
                JGONodeAttributeKey.BOX_BORDER_RIGHT,
                JGONodeAttributeKey.BOX_BORDER_TOP,
                JGONodeAttributeKey.BOX_BORDER_COLORS,
                JGONodeAttributeKey.BOX_BORDER_COLOR_BOTTOM,
                JGONodeAttributeKey.BOX_BORDER_COLOR_LEFT,
                JGONodeAttributeKey.BOX_BORDER_COLOR_RIGHT,
                JGONodeAttributeKey.BOX_BORDER_COLOR_TOP,
                JGONodeAttributeKey.BOX_ROUNDED_CORNERS,
                JGONodeAttributeKey.BOX_ROUNDED_CORNER_BOTTOMLEFT,
                JGONodeAttributeKey.BOX_ROUNDED_CORNER_BOTTOMRIGHT,
                JGONodeAttributeKey.BOX_ROUNDED_CORNER_TOPLEFT,
                JGONodeAttributeKey.BOX_ROUNDED_CORNER_TOPRIGHT,
                JGONodeAttributeKey.BOX_BOUNDS_WIDTH,
                JGONodeAttributeKey.BOX_BOUNDS_HEIGHT,
                JGONodeAttributeKey.BOX_BOUNDS_LEFT,
                JGONodeAttributeKey.BOX_BOUNDS_TOP,
                JGONodeAttributeKey.BOX_MARGINS,
                JGONodeAttributeKey.BOX_MARGIN_BOTTOM,
                JGONodeAttributeKey.BOX_MARGIN_LEFT,
                JGONodeAttributeKey.BOX_MARGIN_RIGHT,
                JGONodeAttributeKey.BOX_MARGIN_TOP,
                JGONodeAttributeKey.BOX_PADDINGS,
                JGONodeAttributeKey.BOX_PADDING_BOTTOM,
                JGONodeAttributeKey.BOX_PADDING_LEFT,
                JGONodeAttributeKey.BOX_PADDING_RIGHT,
                JGONodeAttributeKey.BOX_PADDING_TOP,
                JGONodeAttributeKey.FLEXBOX_CHILD_ATTR_ALIGN_SELF,
                JGONodeAttributeKey.FLEXBOX_CHILD_ATTR_GROW
            )
        ) { linkedBox ->
            val bounds = linkedBox.boundsAttrs
            // A safe cast, so a null parent or a parent that is not a JGOLinkedBox falls through
            // to the absolute branch. Only a parent that is a scroll container selects
            // RelativeLayout2.
            val layout = if ((linkedBox.parent as? JGOLinkedBox)?.isScrollContainer == true) {
                // Receives the box itself rather than evaluated numbers, so no bounds are read or
                // cast on this branch.
                RelativeLayout2(linkedBox)
            } else {
                // Fixed placement from the evaluated x, y, width and height plus the padding that
                // LayoutMath derives from the box. Each `as Float` throws if the evaluated value
                // is null or not a Float.
                AbsoluteLayout(
                    bounds.x.cachedOrEval as Float,
                    bounds.y.cachedOrEval as Float,
                    bounds.width.cachedOrEval as Float,
                    bounds.height.cachedOrEval as Float,
                    LayoutMath.boxPadding(linkedBox)
                )
            }

            // Border widths and colors are read from the box's edge attributes rather than from
            // boundsAttrs.
            val border = linkedBox.edgeAttrs
            // Widths and colors are both passed in left, top, right, bottom order. Each color
            // string goes through HexColor.parse separately, so the four sides can differ.
            val borders = BorderParams(
                border.borderLeft.cachedOrEval as Float,
                border.borderTop.cachedOrEval as Float,
                border.borderRight.cachedOrEval as Float,
                border.borderBottom.cachedOrEval as Float,
                HexColor.parse(border.borderColorLeft.cachedOrEval as String),
                HexColor.parse(border.borderColorTop.cachedOrEval as String),
                HexColor.parse(border.borderColorRight.cachedOrEval as String),
                HexColor.parse(border.borderColorBottom.cachedOrEval as String)
            )

            (this as ComposeViewState).content.value = layout
            error.value = borders
        }

        bind(
            attributes = arrayOf(
                JGONodeAttributeKey.BOX_CONSTRAINTS_MAX_CHILD_EXTENT_X,
                JGONodeAttributeKey.BOX_CONSTRAINTS_MAX_CHILD_EXTENT_Y,
                JGONodeAttributeKey.BOX_BOUNDS_WIDTH,
                JGONodeAttributeKey.BOX_BOUNDS_HEIGHT
            )
        ) { linkedBox ->
            if (this is JGOScreenOverlay && (linkedBox !is JGOReplicatorBox || !linkedBox.isScrollContainer)) {
                // Only reached for screen overlays, and skipped for a replicator box that is
                // itself a scroll container. A box that is not a JGOReplicatorBox always passes
                // the second test.
                val bounds = linkedBox.boundsAttrs
                // Scrolled axes use the maximum child extent, the others the box bounds.
                when (linkedBox.scrollDirection) {
                    // With no scrolling, the offset is set only when the box has a pull child.
                    // Otherwise setOffset is not called at all, so whatever offset was set before
                    // stays in place.
                    JGOScrollDirection.NONE -> if (linkedBox.hasPullChild) {
                        // Both axes take the plain box bounds here, for example width 320 and
                        // height 480 give setOffset(320, 480).
                        setOffset(
                            x = bounds.width.cachedOrEval as Float,
                            y = bounds.height.cachedOrEval as Float
                        )
                    }
                    // The vertical axis uses the largest child extent. For example, width 320 and
                    // maxChildExtentY 1200 give setOffset(320, 1200), so content taller than the
                    // box can be reached.
                    JGOScrollDirection.VERTICAL -> setOffset(
                        x = bounds.width.cachedOrEval as Float,
                        y = linkedBox.maxChildExtentYAttr.cachedOrEval as Float
                    )
                    // The mirror of the vertical case. For example, maxChildExtentX 900 and height
                    // 480 give setOffset(900, 480).
                    JGOScrollDirection.HORIZONTAL -> setOffset(
                        x = linkedBox.maxChildExtentXAttr.cachedOrEval as Float,
                        y = bounds.height.cachedOrEval as Float
                    )
                    else -> setOffset(
                        x = linkedBox.maxChildExtentXAttr.cachedOrEval as Float,
                        y = linkedBox.maxChildExtentYAttr.cachedOrEval as Float
                    )
                }
            }
        }

        bind(
            attributes = arrayOf(JGONodeAttributeKey.BOX_SCROLL_X, JGONodeAttributeKey.BOX_SCROLL_Y)
        ) { linkedBox ->
            if (this is JGOScreenOverlay) {
                // Runs only for screen overlays, and both axes are assigned on every run even if
                // only one scroll key is listed as changed.
                scaleX.value = linkedBox.scrollXAttr.cachedOrEval as Float
                // Must stay a Float like the X value, because the cast throws on any other type.
                scaleY.value = linkedBox.scrollYAttr.cachedOrEval as Float
            }
        }

        bind(
            attributes = arrayOf(
                JGONodeAttributeKey.BOX_ROUNDED_CORNERS,
                JGONodeAttributeKey.BOX_ROUNDED_CORNER_BOTTOMLEFT,
                JGONodeAttributeKey.BOX_ROUNDED_CORNER_BOTTOMRIGHT,
                JGONodeAttributeKey.BOX_ROUNDED_CORNER_TOPLEFT,
                JGONodeAttributeKey.BOX_ROUNDED_CORNER_TOPRIGHT
            )
        ) { linkedBox ->
            val corners = linkedBox.cornerAttrs
            (this as ComposeViewState).padding.value = Corners(
                corners.topLeft.cachedOrEval as Float,
                corners.topRight.cachedOrEval as Float,
                corners.bottomRight.cachedOrEval as Float,
                corners.bottomLeft.cachedOrEval as Float
            )
        }

        bind(
            attributes = arrayOf(JGONodeAttributeKey.BOX_BG_COLOR),
        ) { linkedBox ->
            (this as ComposeViewState).background.value = linkedBox.attributes[ParseStack.EMPTY]
                ?: NamedColors.TRANSPARENT
        }

        bind(
            attributes = arrayOf(JGONodeAttributeKey.BOX_OVERLAY_COLOR, JGONodeAttributeKey.USERINTERACTION_PRESSABLE),
        ) { linkedBox ->
            if (linkedBox.isPressable || linkedBox.scrollDirection != JGOScrollDirection.NONE || linkedBox.boxType == JGOBoxType.PDF) {
                (this as ComposeViewState).colors.value = HexColor.parse(linkedBox.attributes.overlayColor.cachedOrEval) ?: NamedColors.TRANSPARENT
            }
        }

        bind(
            attributes = arrayOf(JGONodeAttributeKey.BOX_OPACITY),
        ) { linkedBox ->
            (this as ComposeViewState).scale.value = linkedBox.attributes.opacity.cachedOrEval as Double
        }

        bind(
            attributes = arrayOf(JGONodeAttributeKey.BOX_ELEVATION),
        ) { linkedBox ->
            (this as ComposeViewState).rotation.value = linkedBox.attributes.elevation.cachedOrEval as Float
        }

        bind(
            attributes = arrayOf(JGONodeAttributeKey.BOX_VISIBLE),
        ) { linkedBox ->
            (this as ComposeViewState).visible.value = linkedBox.isVisible(ParseStack.EMPTY)
        }

        bind(
            attributes = arrayOf(JGONodeAttributeKey.USERINTERACTION_PRESSABLE),
        ) { linkedBox ->
            (this as ComposeViewState).isEnabled.value = linkedBox.isPressable
            // True only when the box has a non-blank link and no scrollable ancestor. For example,
            // a linked box inside a scroll container gets false, while the same box outside one
            // gets true.
            isLoading.value = linkedBox.isNotBlankLink && !linkedBox.hasScrollableAncestor
        }

        bind(
            attributes = arrayOf(
                JGONodeAttributeKey.BOX_ACCESSIBILITY_LABEL,
                JGONodeAttributeKey.USERINTERACTION_PRESSABLE,
            )
        ) { linkedBox ->
            (this as ComposeViewState).extra.value = JGOAccessibilityTraits(
                linkedBox.accessibilityLabel.cachedOrEval as String?,
                linkedBox.accessibilityRole
            )
        }
    }
}
