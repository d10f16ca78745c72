/*
 * Decides whether a flex child is stretched. In a vertical parent, stretch alignment decides.
 * Otherwise growth decides, and a parent with auto height passes the question up to its own
 * parent, repeating up the tree.
 */
package com.calreren.sdk.box

import com.calreren.sdk.box.params.AutoType
import com.calreren.sdk.box.params.PercentType
import com.calreren.sdk.parsers.ParseStack

/**
 * Determines whether the box should be stretched by its flex box parent.
 */
class StretchChildChecker {
    fun shouldStretchChild(box: Box, context: ParseStack): Boolean {
        val parent = box.parent as? JGOFlexBox ?: return false

        val direction = parent.direction.evaluate<JGOFlexBox.Direction>(context)
        val childLayout = box.childStateSpec as JGOFlexBox.ChildLayoutAttributes

        // A vertical flex needs STRETCH from the child's alignSelf or the parent's alignItems. A
        // width already at 100% is not stretched, while a null width expression still is.
        if (direction.isVertical) {
            val width = box.boundsAttrs.width
            val alignToSize = childLayout.alignSelf.evaluate(context) ==
                JGOFlexBox.ChildLayoutAttributes.AlignSelf.STRETCH ||
                parent.alignItems.evaluate(context) == JGOFlexBox.AlignItems.STRETCH

            if (!alignToSize) {
                return false
            }
            return width.expression?.type != PercentType.HUNDRED_PERCENT
        }

        // Only horizontal directions reach this point, so the factor is 0 exactly when the
        // parent's layout includes horizontal.
        val growFactor = if ((direction.isVertical && parent.layout.includesVertical) ||
            (!direction.isVertical && parent.layout.includesHorizontal)) {
            0f
        } else {
            1.0f
        }

        val grow = (childLayout.grow.evaluate(context) as Number).toFloat()
        // With factor 0, a grow of 0 means no stretch, while for example a grow of 2 continues to
        // the height check.
        if (growFactor == 0.0f && grow == 0.0f) {
            return false
        }

        // For an auto-height parent, the same check runs on the parent. It returns false once it
        // reaches an ancestor that is not a flex box.
        val isParentAutoSized =
            parent.boundsAttrs.height.expression?.type is AutoType
        val shouldStretch =
            if (isParentAutoSized) shouldStretchChild(parent, context) else true

        return shouldStretch
    }
}
