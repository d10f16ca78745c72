package yoga

import com.calreren.yoga.enums.YogaAlign
import com.calreren.yoga.enums.YogaDirection
import com.calreren.yoga.enums.YogaEdge
import com.calreren.yoga.enums.YogaFlexDirection
import com.calreren.yoga.enums.YogaGutter
import com.calreren.yoga.enums.YogaJustify
import com.calreren.yoga.enums.YogaWrap

/**
 * A node of a flex layout: its style is set through the setters, [calculateLayout] on the root
 * lays out the tree, and the getLayout* functions read each node's result, relative to its owner.
 * Defaults are Yoga's: column direction, FLEX_START justification and content alignment, STRETCH
 * items, no wrap, grow and shrink 0, auto sizes.
 */
class YogaNodeWrapper(val config: YogaConfigBuilder) {

    internal var owner: YogaNodeWrapper? = null
    internal val children = ArrayList<YogaNodeWrapper>()

    internal var flexDirection = YogaFlexDirection.COLUMN
    internal var justifyContent = YogaJustify.FLEX_START
    internal var alignItems = YogaAlign.STRETCH
    internal var alignContent = YogaAlign.FLEX_START
    internal var alignSelf = YogaAlign.AUTO
    internal var flexWrap = YogaWrap.NO_WRAP
    internal var direction = YogaDirection.INHERIT
    internal var flexGrow = 0f
    internal var flexShrink = 0f
    internal var flexBasis = StyleDimension.AUTO
    internal var width = StyleDimension.AUTO
    internal var height = StyleDimension.AUTO
    internal var minWidth = StyleDimension.UNDEFINED
    internal var minHeight = StyleDimension.UNDEFINED
    internal val gaps = HashMap<YogaGutter, Float>()
    internal val position = HashMap<YogaEdge, Float>()

    /** Sizes a node without children; a node with neither children nor this function is 0 x 0. */
    var measure: MeasureNode? = null

    internal var layoutX = 0f
    internal var layoutY = 0f
    internal var layoutWidth = 0f
    internal var layoutHeight = 0f

    /** Adds [child] at [index]; a node can have one owner only. */
    fun insertChild(child: YogaNodeWrapper, index: Int) {
        check(child.owner == null) { "Child already has an owner, it must be removed first." }
        child.owner = this
        children.add(index, child)
    }

    fun setDirection(direction: YogaDirection) {
        this.direction = direction
    }

    fun setFlexDirection(flexDirection: YogaFlexDirection) {
        this.flexDirection = flexDirection
    }

    fun setJustifyContent(justifyContent: YogaJustify) {
        this.justifyContent = justifyContent
    }

    fun setAlignItems(alignItems: YogaAlign) {
        this.alignItems = alignItems
    }

    fun setAlignContent(alignContent: YogaAlign) {
        this.alignContent = alignContent
    }

    fun setAlignSelf(alignSelf: YogaAlign) {
        this.alignSelf = alignSelf
    }

    fun setFlexWrap(flexWrap: YogaWrap) {
        this.flexWrap = flexWrap
    }

    fun setFlexGrow(flexGrow: Float) {
        this.flexGrow = flexGrow
    }

    fun setFlexShrink(flexShrink: Float) {
        this.flexShrink = flexShrink
    }

    fun setFlexBasis(flexBasis: Float) {
        this.flexBasis = StyleDimension.points(flexBasis)
    }

    fun setFlexBasisPercent(percent: Float) {
        this.flexBasis = StyleDimension.percent(percent)
    }

    fun setWidth(width: Float) {
        this.width = StyleDimension.points(width)
    }

    fun setWidthAuto() {
        this.width = StyleDimension.AUTO
    }

    fun setHeight(height: Float) {
        this.height = StyleDimension.points(height)
    }

    fun setHeightAuto() {
        this.height = StyleDimension.AUTO
    }

    fun setMinWidth(minWidth: Float) {
        this.minWidth = StyleDimension.points(minWidth)
    }

    fun setMinWidthPercent(percent: Float) {
        this.minWidth = StyleDimension.percent(percent)
    }

    fun setMinHeight(minHeight: Float) {
        this.minHeight = StyleDimension.points(minHeight)
    }

    fun setMinHeightPercent(percent: Float) {
        this.minHeight = StyleDimension.percent(percent)
    }

    /** The gap between columns ([YogaGutter.COLUMN]), rows ([YogaGutter.ROW]) or both. */
    fun setGap(gutter: YogaGutter, gapLength: Float) {
        gaps[gutter] = gapLength
    }

    /** A relative offset: the node is moved by it after layout, without moving its siblings. */
    fun setPosition(edge: YogaEdge, position: Float) {
        this.position[edge] = position
    }

    /** Lays out the tree under this node within the given space (NaN for none). */
    fun calculateLayout(availableWidth: Float, availableHeight: Float) {
        FlexLayout.calculate(this, availableWidth, availableHeight)
    }

    fun getLayoutX(): Float = layoutX

    fun getLayoutY(): Float = layoutY

    fun getLayoutWidth(): Float = layoutWidth

    fun getLayoutHeight(): Float = layoutHeight
}

/** A style length: undefined, auto, points or a percentage of the owner's size. */
internal class StyleDimension private constructor(val value: Float, val unit: Unit) {

    enum class Unit { UNDEFINED, AUTO, POINT, PERCENT }

    /** Points as given, a percentage of [ownerSize] (NaN when that is NaN), otherwise NaN. */
    fun resolve(ownerSize: Float): Float = when (unit) {
        Unit.POINT -> value
        Unit.PERCENT -> if (ownerSize.isNaN()) Float.NaN else value * ownerSize / 100f
        else -> Float.NaN
    }

    companion object {
        val UNDEFINED = StyleDimension(Float.NaN, Unit.UNDEFINED)
        val AUTO = StyleDimension(Float.NaN, Unit.AUTO)

        fun points(value: Float) = if (value.isNaN()) UNDEFINED else StyleDimension(value, Unit.POINT)

        fun percent(value: Float) = if (value.isNaN()) UNDEFINED else StyleDimension(value, Unit.PERCENT)
    }
}
