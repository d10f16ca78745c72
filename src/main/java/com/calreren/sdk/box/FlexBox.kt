/*
 * Lays out a box's children as a flexbox using the Yoga engine, and answers questions about their
 * sizes and positions. Direction, wrap, gaps and alignment are bound from the JGOFlexBoxModel spec
 * at construction, and each query evaluates them against a ParseStack. In FIT and MAX modes,
 * content width and height are estimated straight from the visible children's outer sizes. MIN
 * mode, and the bounds of each child, come from calculateFlexLayout instead, which builds a root
 * node, a container node and one Yoga node per visible child, then runs the layout. Each child's
 * grow factor and alignSelf are held in ChildLayoutAttributes, which createChildState creates.
 */
package com.calreren.sdk.box

import com.calreren.sdk.box.params.AutoType
import com.calreren.sdk.box.params.CoercedValueType
import com.calreren.sdk.box.params.GenericType
import com.calreren.sdk.box.params.EnumParamParser
import com.calreren.sdk.box.params.GrowType
import com.calreren.sdk.box.params.JGONodeAttributeKey
import com.calreren.sdk.box.params.MapValueType
import com.calreren.sdk.box.params.NodeAttribute
import com.calreren.sdk.box.params.NumericTypes
import com.calreren.sdk.box.params.PercentType
import com.calreren.sdk.box.params.ProportionalType
import com.calreren.sdk.network.models.JGOAbstractBoxModel
import com.calreren.sdk.network.models.JGOFlexBoxModel
import com.calreren.sdk.parsers.ParseStack
import com.calreren.sdk.ui.LifecycleListener
import com.calreren.sdk.ui.SceneState
import com.calreren.yoga.enums.YogaAlign
import com.calreren.yoga.enums.YogaDirection
import com.calreren.yoga.enums.YogaEdge
import com.calreren.yoga.enums.YogaFlexDirection
import com.calreren.yoga.enums.YogaGutter
import com.calreren.yoga.enums.YogaJustify
import com.calreren.yoga.enums.YogaWrap
import yoga.MeasureNode
import yoga.MeasureOutput
import yoga.YogaConfigBuilder
import yoga.YogaNodeWrapper

import kotlin.math.max

/**
 * A flex container box. Scrolling is AUTO when isScrollEnabled is true and NONE otherwise. That
 * scroll direction later decides whether children may shrink along the main axis.
 */
class JGOFlexBox(
    params: BoxParameters,
    isScrollEnabled: Boolean
) : Box(
    params,
    if (isScrollEnabled) JGOScrollDirection.AUTO else JGOScrollDirection.NONE
), SceneState, FloatAttributeEvaluator {

    /**
     * Main axis. Its isVertical flag picks which of width and height is treated as the main axis
     * throughout this class.
     */
    val direction: NodeAttribute
    val justifyContent: NodeAttribute
    val alignItems: NodeAttribute
    val alignContent: NodeAttribute
    val wrap: NodeAttribute

    /**
     * Gap between lines along the vertical axis. It is added between children whenever heights are
     * summed.
     */
    val rowGap: NodeAttribute
    /**
     * Gap along the horizontal axis. It is added between children whenever widths are summed.
     */
    val columnGap: NodeAttribute
    val maxChildGrow: NodeAttribute
    /**
     * Map from each laid-out child Box to its DpBounds. getChildLayout reads it, and an empty map
     * is the coerced default.
     */
    val childrenLayout: NodeAttribute

    /**
     * The cast throws ClassCastException if params.spec is not a JGOFlexBoxModel. A flex box
     * therefore needs a flex box spec.
     */
    init {
        val spec = params.spec as JGOFlexBoxModel
        direction = bindAttr(spec.direction, JGONodeAttributeKey.FLEXBOX_DIRECTION, DIRECTION_VALUE_TYPE)
        justifyContent = bindAttr(spec.justifyContent, JGONodeAttributeKey.FLEXBOX_JUSTIFY_CONTENT, JUSTIFY_CONTENT_VALUE_TYPE)
        alignItems = bindAttr(spec.alignItems, JGONodeAttributeKey.ALIGN_ITEMS, ALIGN_ITEMS_VALUE_TYPE)
        alignContent = bindAttr(spec.alignContent, JGONodeAttributeKey.FLEXBOX_ALIGN_CONTENT, ALIGN_CONTENT_VALUE_TYPE)
        wrap = bindAttr(spec.wrap, JGONodeAttributeKey.FLEXBOX_WRAP, WRAP_VALUE_TYPE)

        // A specific rowGap wins over the shared gap, and 0f applies when both are null. The same
        // rule holds for columnGap below.
        rowGap = createAttr(spec.rowGap ?: spec.gap, JGONodeAttributeKey.BOX_ROW_GAP, NumericTypes.uFloatType, 0f)
        columnGap = createAttr(spec.columnGap ?: spec.gap, JGONodeAttributeKey.BOX_COLUMN_GAP, NumericTypes.uFloatType, 0f)
        maxChildGrow = createAttribute(
            JGONodeAttributeKey.FLEXBOX_MAX_CHILD_GROW,
            NumericTypes.uDoubleType,
            MaxChildGrowExpression
        )
        childrenLayout = createAttribute(
            JGONodeAttributeKey.FLEXBOX_CHILDREN_LAYOUT,
            CoercedValueType(emptyMap<Box, DpBounds>(), GenericType<Map<Box, DpBounds>>()),
            MapBoxValue
        )
    }

    /**
     * View binding is handed off entirely to BoxViewBinder.
     */
    override fun apply(view: LifecycleListener) {
        BoxViewBinder.bind(this, view)
    }

    /**
     * Returns the padded content height, never negative. FIT and MAX read the children's outer
     * heights directly, while MIN runs a full Yoga layout.
     */
    override fun getContentHeight(size: JGOContentSize, context: ParseStack): Float {
        val top: Float = padding.top.evaluate<Float>(context)
        val bottom: Float = padding.bottom.evaluate<Float>(context)
        // A lazy filtered Sequence. Each terminal call below (fold, count, maxOfOrNull) iterates
        // again and calls isVisible again.
        val children: Sequence<Box> = (children as Sequence<Box>).filter { it.isVisible(context) }
        val childHeight = when (size) {
            // FIT sums heights only for a single unwrapped column; in every other case the tallest
            // child wins. Example: three children of 20, 30 and 10 with rowGap 8 give 60 + 8 * 2 =
            // 76. With no children, max(0, -1) keeps the gap term at 0.
            JGOContentSize.FIT -> when {
                (wrap.evaluate<JGOFlexBox.Wrap>(context) == JGOFlexBox.Wrap.NO_WRAP &&
                    direction.evaluate<JGOFlexBox.Direction>(context).isVertical) ->
                    children.fold(0f) { total, child -> total + getOuterHeight(child, size, context) } +
                        rowGap.evaluate<Float>(context) * max(0, children.count() - 1)
                else -> children.maxOfOrNull { getOuterHeight(it, size, context) } ?: 0f
            }
            // MAX (provisional) takes the tallest child only for a single unwrapped row; any other case
            // may stack all children, so it sums them.
            JGOContentSize.MAX -> when {
                (wrap.evaluate<JGOFlexBox.Wrap>(context) == JGOFlexBox.Wrap.NO_WRAP &&
                    !direction.evaluate<JGOFlexBox.Direction>(context).isVertical) ->
                    children.maxOfOrNull { getOuterHeight(it, size, context) } ?: 0f
                else ->
                    children.fold(0f) { total, child -> total + getOuterHeight(child, size, context) } +
                        rowGap.evaluate<Float>(context) * max(0, children.count() - 1)
            }
            // MIN (container) runs a full layout, using this box's own width as both the available and
            // the minimum width.
            JGOContentSize.MIN -> {
                val width = BoxChainUtils.computeWidth(this, context, null)
                // Only the container size is used from the result; the child bounds are discarded
                // here.
                calculateFlexLayout(width, null, context, width).first.height
            }
        }
        // Clamped at zero, so negative padding cannot produce a negative height. Example: top -5,
        // bottom 0 and childHeight 0 give 0.
        return max(0f, top + bottom + childHeight)
    }

    /**
     * Mirrors getContentHeight on the horizontal axis, using columnGap and the left and right
     * padding.
     */
    override fun getContentWidth(size: JGOContentSize, context: ParseStack): Float {
        val left: Float = padding.left.evaluate<Float>(context)
        val right: Float = padding.right.evaluate<Float>(context)
        val children: Sequence<Box> = (children as Sequence<Box>).filter { it.isVisible(context) }
        val childWidth = when (size) {
            // FIT sums widths only for a single unwrapped row; otherwise it takes the widest
            // child.
            JGOContentSize.FIT -> when {
                (wrap.evaluate<JGOFlexBox.Wrap>(context) == JGOFlexBox.Wrap.NO_WRAP &&
                    !direction.evaluate<JGOFlexBox.Direction>(context).isVertical) ->
                    children.fold(0f) { total, child -> total + getOuterWidth(child, size, context) } +
                        columnGap.evaluate<Float>(context) * max(0, children.count() - 1)
                else -> children.maxOfOrNull { getOuterWidth(it, size, context) } ?: 0f
            }
            // MAX takes the widest child only for a single unwrapped column; any other arrangement
            // may place children side by side, so it sums them.
            JGOContentSize.MAX -> when {
                (wrap.evaluate<JGOFlexBox.Wrap>(context) == JGOFlexBox.Wrap.NO_WRAP &&
                    direction.evaluate<JGOFlexBox.Direction>(context).isVertical) ->
                    children.maxOfOrNull { getOuterWidth(it, size, context) } ?: 0f
                else ->
                    children.fold(0f) { total, child -> total + getOuterWidth(child, size, context) } +
                        columnGap.evaluate<Float>(context) * max(0, children.count() - 1)
            }
            // MIN lets width be free (null available width). As minWidth it uses BoxChainUtils'
            // width for the parent with this box, minus this box's horizontal padding.
            JGOContentSize.MIN -> {
                val maxWidth = BoxChainUtils.computeWidth(parent, context, this) -
                    padding.left.evaluate<Float>(context) -
                    padding.right.evaluate<Float>(context)
                calculateFlexLayout(null, null, context, maxWidth).first.width
            }
        }
        return max(0f, left + right + childWidth)
    }

    /**
     * Supplies a child's bounds from the computed flex layout; any other key yields 0f.
     */
    override fun evaluate(key: JGONodeAttributeKey, child: Box, context: ParseStack): Float =
        when (key) {
            JGONodeAttributeKey.BOX_BOUNDS_LEFT -> getChildLayout(child, context).offset.x
            JGONodeAttributeKey.BOX_BOUNDS_TOP -> getChildLayout(child, context).offset.y
            // A width already stored in context.widths for this child takes precedence over the
            // layout result.
            JGONodeAttributeKey.BOX_BOUNDS_WIDTH -> context.widths[child] as Float?
                ?: getChildLayout(child, context).size.width
            JGONodeAttributeKey.BOX_BOUNDS_HEIGHT -> getChildLayout(child, context).size.height
            else -> 0f
        }

    /**
     * Runs one Yoga layout of the visible children and returns the container size plus each
     * child's bounds relative to the container. A null available width or height leaves that
     * dimension auto-sized; minWidth sets the root width.
     */
    fun calculateFlexLayout(
        availableWidth: Float?,
        availableHeight: Float?,
        context: ParseStack,
        minWidth: Float?
    ): Pair<DpSize, Map<Box, DpBounds>> {
        // One config is shared by the root, the container and every child node.
        val config = YogaConfigBuilder().apply { config.pointScaleFactor = 0f }
        // 1.7014117E38f stands in for an unbounded size.
        val rootNode = YogaNodeWrapper(config).apply {
            setFlexDirection(YogaFlexDirection.ROW)
            setJustifyContent(YogaJustify.FLEX_START)
            setAlignContent(YogaAlign.FLEX_START)
            setWidth(minWidth ?: 1.7014117E38f)
            setHeight(1.7014117E38f)
        }
        // Grow is 0 and alignSelf is FLEX_START, so the container takes its content size unless an
        // available width or height is given.
        val containerNode = YogaNodeWrapper(config).apply {
            setFlexGrow(0f)
            setAlignSelf(YogaAlign.FLEX_START)
            rootNode.insertChild(this, 0)
            if (availableWidth == null) {
                setWidthAuto()
            } else {
                setWidth(availableWidth)
            }
            if (availableHeight == null) {
                setHeightAuto()
            } else {
                setHeight(availableHeight)
            }
        }
        // From here on, the local direction shadows the property. The wrap, alignContent and
        // alignItems locals below still read their properties inside their own initializers,
        // because a local is not in scope there.
        val direction = direction.evaluate<JGOFlexBox.Direction>(context)
        containerNode.setFlexDirection(direction.toFlexDirection())
        val wrap = when (wrap.evaluate<JGOFlexBox.Wrap>(context)) {
            JGOFlexBox.Wrap.NO_WRAP -> YogaWrap.NO_WRAP
            JGOFlexBox.Wrap.WRAP -> YogaWrap.WRAP
            JGOFlexBox.Wrap.WRAP_REVERSE -> YogaWrap.WRAP_REVERSE
        }
        containerNode.setFlexWrap(wrap)

        val alignContent = when (alignContent.evaluate<JGOFlexBox.AlignContent>(context)) {
            JGOFlexBox.AlignContent.START -> YogaAlign.FLEX_START
            JGOFlexBox.AlignContent.END -> YogaAlign.FLEX_END
            JGOFlexBox.AlignContent.CENTER -> YogaAlign.CENTER
            JGOFlexBox.AlignContent.SPACE_AROUND -> YogaAlign.SPACE_AROUND
            JGOFlexBox.AlignContent.SPACE_BETWEEN -> YogaAlign.SPACE_BETWEEN
            JGOFlexBox.AlignContent.STRETCH -> YogaAlign.STRETCH
        }
        containerNode.setAlignContent(alignContent)

        // True when the view scrolls along the main axis. Children then get shrink 0 and may
        // overflow into the scrollable area instead of being compressed. Example: a COLUMN box
        // with vertical scrolling gives true.
        val allowCompression = (direction.isVertical && scrollDirection.includesVertical) ||
            (!direction.isVertical && scrollDirection.includesHorizontal)

        val childAlignment = justifyContent.evaluate<JGOFlexBox.JustifyContent>(context)
        // The visibility filter runs once here, so the Yoga child order is the visible children's
        // order.
        val visibleChildren = (children as Sequence<Box>).filter { it.isVisible(context) }.toList()
        val containerJustify = when (childAlignment) {
            JGOFlexBox.JustifyContent.START -> YogaJustify.FLEX_START
            JGOFlexBox.JustifyContent.CENTER -> YogaJustify.CENTER
            JGOFlexBox.JustifyContent.END -> YogaJustify.FLEX_END
            JGOFlexBox.JustifyContent.SPACE_BETWEEN -> YogaJustify.SPACE_BETWEEN
            JGOFlexBox.JustifyContent.SPACE_AROUND -> YogaJustify.SPACE_AROUND
            JGOFlexBox.JustifyContent.SPACE_EVENLY -> YogaJustify.SPACE_EVENLY
        }
        containerNode.setJustifyContent(containerJustify)

        val alignItems = when (alignItems.evaluate<JGOFlexBox.AlignItems>(context)) {
            JGOFlexBox.AlignItems.START -> YogaAlign.FLEX_START
            JGOFlexBox.AlignItems.END -> YogaAlign.FLEX_END
            JGOFlexBox.AlignItems.CENTER -> YogaAlign.CENTER
            JGOFlexBox.AlignItems.BASELINE -> YogaAlign.BASELINE
            JGOFlexBox.AlignItems.STRETCH -> YogaAlign.STRETCH
        }
        containerNode.setAlignItems(alignItems)

        containerNode.setGap(YogaGutter.ROW, rowGap.evaluate<Float>(context))
        containerNode.setGap(YogaGutter.COLUMN, columnGap.evaluate<Float>(context))

        // Builds one Yoga node per visible child. In a vertical direction, width is the cross axis
        // and becomes a minimum while height becomes the flex basis; in a horizontal direction the
        // roles swap.
        val childNodes: List<Pair<Box, YogaNodeWrapper>> = visibleChildren.map { child ->
            val layoutAttributes = child.layoutAttributes as ChildLayoutAttributes
            val childNode = YogaNodeWrapper(config)
            childNode.apply {
                val intrinsicWidth = child.boundsAttrs.intrinsicWidth
                val widthType = intrinsicWidth.expression?.type

                val isAutoType = widthType is AutoType || widthType is ProportionalType ||
                    widthType is GrowType
                // Auto-like widths stay auto, so Yoga asks the measure function below for the
                // size.
                if (isAutoType) {
                    setWidthAuto()
                } else if (widthType is PercentType) {
                    // With a known available width, a percent becomes points minus horizontal
                    // margins. Example: availableWidth 300, 50% and margins 10 + 10 give 150 - 20
                    // = 130. Without one, the percent is left for Yoga to resolve against the
                    // container.
                    if (availableWidth != null) {
                        val percentWidth = (availableWidth * (widthType.value / 100f)) -
                            child.margins.left.evaluate<Float>(context) -
                            child.margins.right.evaluate<Float>(context)
                        if (direction.isVertical) {
                            setMinWidth(percentWidth)
                        } else {
                            setFlexBasis(percentWidth)
                        }
                    } else {
                        if (direction.isVertical) {
                            setMinWidthPercent(widthType.value)
                        } else {
                            setFlexBasisPercent(widthType.value)
                        }
                    }
                } else {
                    if (direction.isVertical) {
                        setMinWidth(intrinsicWidth.evaluate<Float>(context))
                    } else {
                        setFlexBasis(intrinsicWidth.evaluate<Float>(context))
                    }
                }

                val intrinsicHeight = child.boundsAttrs.intrinsicHeight
                val heightType = intrinsicHeight.expression?.type
                // Height follows the same three cases as width, with the main and cross axes
                // swapped.
                if (heightType is AutoType ||
                    heightType is ProportionalType ||
                    heightType is GrowType
                ) {
                    setHeightAuto()
                } else if (heightType is PercentType) {
                    // Example: availableHeight 400, 25% and margins 5 + 5 give 100 - 10 = 90.
                    if (availableHeight != null) {
                        val percentHeight =
                            (availableHeight * (heightType.value / 100f)) -
                                child.margins.top.evaluate<Float>(context) -
                                child.margins.bottom.evaluate<Float>(context)
                        if (direction.isVertical) {
                            setFlexBasis(percentHeight)
                        } else {
                            setMinHeight(percentHeight)
                        }
                    } else {
                        if (direction.isVertical) {
                            setFlexBasisPercent(heightType.value)
                        } else {
                            setMinHeightPercent(heightType.value)
                        }
                    }
                } else {
                    if (direction.isVertical) {
                        setFlexBasis(intrinsicHeight.evaluate<Float>(context))
                    } else {
                        setMinHeight(intrinsicHeight.evaluate<Float>(context))
                    }
                }
                // The grow attribute is evaluated as a Double and narrowed to Yoga's Float.
                setFlexGrow(layoutAttributes.grow.evaluate<Double>(context).toFloat())
                // Shrink is 0 when scrolling along the main axis and 1 otherwise.
                setFlexShrink(if (allowCompression) 0f else 1f)
                val alignSelf = when (layoutAttributes.alignSelf.evaluate<ChildLayoutAttributes.AlignSelf>(context)) {
                    ChildLayoutAttributes.AlignSelf.FLEX_START -> YogaAlign.FLEX_START
                    ChildLayoutAttributes.AlignSelf.FLEX_END -> YogaAlign.FLEX_END
                    ChildLayoutAttributes.AlignSelf.CENTER -> YogaAlign.CENTER
                    ChildLayoutAttributes.AlignSelf.STRETCH -> YogaAlign.STRETCH
                    ChildLayoutAttributes.AlignSelf.BASELINE -> YogaAlign.BASELINE
                    ChildLayoutAttributes.AlignSelf.AUTO -> YogaAlign.AUTO
                }
                setAlignSelf(alignSelf)
                // Each margin is set as a position offset on its matching edge.
                setPosition(YogaEdge.LEFT, child.margins.left.evaluate<Float>(context))
                setPosition(YogaEdge.TOP, child.margins.top.evaluate<Float>(context))
                setPosition(YogaEdge.RIGHT, child.margins.right.evaluate<Float>(context))
                setPosition(YogaEdge.BOTTOM, child.margins.bottom.evaluate<Float>(context))
                // The measure function reports the child's FIT outer width and height, margins
                // included.
                measure = MeasureNode { width, widthMode, height, heightMode ->
                    MeasureOutput(
                        width = getOuterWidth(child, JGOContentSize.FIT, context),
                        height = getOuterHeight(child, JGOContentSize.FIT, context)
                    )
                }
            }

            child to childNode
        }
        // Children are inserted at their list index, so the Yoga order matches visibleChildren.
        childNodes.forEachIndexed { i, p -> containerNode.insertChild(p.second, i) }
        rootNode.setDirection(YogaDirection.LTR)
        // Without an available width, the root's minWidth is the next fallback.
        rootNode.calculateLayout(
            availableWidth = availableWidth ?: minWidth ?: 1.7014117E38f,
            availableHeight = availableHeight ?: 1.7014117E38f
        )
        // Only a non-START justification can push a child before the start edge. Example: a ROW
        // container 200 wide, CENTER, and children 300 wide with shrink 0 puts the first child at
        // x = -50, which triggers a relayout with FLEX_START.
        if (allowCompression && childAlignment != JGOFlexBox.JustifyContent.START) {
            // A child pushed past the start edge cannot be scrolled to, so lay out again from the start.
            val overflowsStart = when (direction) {
                JGOFlexBox.Direction.ROW ->
                    childNodes.any { it.second.getLayoutX() < 0f }
                JGOFlexBox.Direction.COLUMN ->
                    childNodes.any { it.second.getLayoutY() < 0f }
                // For reversed directions, the start edge is the far side, so overflow means a
                // child extends past the container's width or height.
                JGOFlexBox.Direction.ROW_REVERSE ->
                    childNodes.any {
                        it.second.getLayoutWidth() + it.second.getLayoutX() > containerNode.getLayoutWidth()
                    }
                JGOFlexBox.Direction.COLUMN_REVERSE ->
                    childNodes.any {
                        it.second.getLayoutHeight() + it.second.getLayoutY() > containerNode.getLayoutHeight()
                    }
            }
            if (overflowsStart) {
                containerNode.setJustifyContent(YogaJustify.FLEX_START)
                // The second pass reuses the same nodes; only justifyContent has changed.
                rootNode.calculateLayout(
                    availableWidth = availableWidth ?: minWidth ?: 1.7014117E38f,
                    availableHeight = availableHeight ?: 1.7014117E38f
                )
            }
        }
        val size = DpSize(
            containerNode.getLayoutWidth(),
            containerNode.getLayoutHeight()
        )
        // Child bounds are keyed by Box. Yoga reports the X and Y offsets relative to the
        // container node.
        val childLayouts = childNodes.associate {
            val (child, childNode) = it
            val bounds = DpBounds(
                DpSize(childNode.getLayoutWidth(), childNode.getLayoutHeight()),
                Point(childNode.getLayoutX(), childNode.getLayoutY())
            )
            child to bounds
        }
        return size to childLayouts
    }

    /**
     * Returns DpBounds.ZERO when childrenLayout does not evaluate to a map or has no entry for the
     * child.
     */
    fun getChildLayout(child: Box, context: ParseStack): DpBounds =
        (childrenLayout.evaluate<Any?>(context) as? Map<*, *>)?.get(child) as DpBounds? ?: DpBounds.ZERO

    /**
     * Every child of a flex box gets its own grow and alignSelf attributes through this state.
     */
    override fun createChildState(childBox: Box, childSpec: JGOAbstractBoxModel): ChildState =
        ChildLayoutAttributes(childBox, childSpec)

    /**
     * Resolves the nine flex-specific keys to this box's attributes and delegates every other key
     * to Box.
     */
    @Suppress("CyclomaticComplexMethod")
    override fun findAttribute(attrKey: JGONodeAttributeKey): NodeAttribute = when (attrKey) {
        JGONodeAttributeKey.FLEXBOX_DIRECTION -> direction
        JGONodeAttributeKey.FLEXBOX_JUSTIFY_CONTENT -> justifyContent
        JGONodeAttributeKey.ALIGN_ITEMS -> alignItems
        JGONodeAttributeKey.FLEXBOX_ALIGN_CONTENT -> alignContent
        JGONodeAttributeKey.FLEXBOX_WRAP -> wrap
        JGONodeAttributeKey.FLEXBOX_MAX_CHILD_GROW -> maxChildGrow
        JGONodeAttributeKey.FLEXBOX_CHILDREN_LAYOUT -> childrenLayout
        JGONodeAttributeKey.BOX_ROW_GAP -> rowGap
        JGONodeAttributeKey.BOX_COLUMN_GAP -> columnGap
        else -> super.findAttribute(attrKey)
    }

    /**
     * Returns the height of the box without its margins, depending on its height type.
     */
    private fun getProvisionalHeight(
        box: Box,
        size: JGOContentSize,
        context: ParseStack
    ): Float {
        // Percent heights come from the child's content height. Auto heights use the intrinsic
        // value only in FIT mode when the child is not stretched; every other type evaluates the
        // intrinsic height directly.
        val heightType = box.boundsAttrs.intrinsicHeight.expression?.type
        return when (heightType) {
            is PercentType -> box.provideContentHeight(size, context)
            is AutoType -> when {
                (size == JGOContentSize.FIT &&
                    !shouldStretchFlexChild(box, context)
                    ) -> box.boundsAttrs.intrinsicHeight.evaluate<Float>(context)
                else -> box.provideContentHeight(size, context)
            }
            else -> box.boundsAttrs.intrinsicHeight.evaluate<Float>(context)
        }
    }

    /**
     * Outer height = provisional height + top/bottom margins of the box.
     */
    private fun getOuterHeight(
        box: Box,
        size: JGOContentSize,
        context: ParseStack
    ): Float {
        val height = getProvisionalHeight(box, size, context)
        return height + box.margins.top.evaluate<Float>(context) +
                box.margins.bottom.evaluate<Float>(context)
    }

    /**
     * Outer width = provisional width + left/right margins of the box.
     */
    private fun getOuterWidth(
        box: Box,
        size: JGOContentSize,
        context: ParseStack
    ): Float {
        val width = getProvisionalWidth(box, size, context)
        return width + box.margins.left.evaluate<Float>(context) +
                box.margins.right.evaluate<Float>(context)
    }

    /**
     * Returns the width of the box without its margins, depending on its width type.
     */
    private fun getProvisionalWidth(
        box: Box,
        size: JGOContentSize,
        context: ParseStack
    ): Float {
        // Unlike height, width has no stretch check: both Auto and Percent widths always use the
        // child's content width for the given size mode.
        val widthType = box.boundsAttrs.intrinsicWidth.expression?.type
        return when (widthType) {
            is AutoType,
            is PercentType -> box.provideContentWidth(size, context)
            else -> box.boundsAttrs.intrinsicWidth.evaluate<Float>(context)
        }
    }

    /** Main axis of the flex layout; [value] is the JSON name. */
    enum class Direction(val value: String, val isVertical: Boolean) {
        ROW("row", false),
        ROW_REVERSE("row-reverse", false),
        /**
         * Only the two column directions have isVertical set to true.
         */
        COLUMN("column", true),
        COLUMN_REVERSE("column-reverse", true),
    }

    /** Distribution of the children along the main axis. */
    enum class JustifyContent(val value: String) {
        START("start"),
        CENTER("center"),
        END("end"),
        /**
         * SPACE_EVENLY exists only for JustifyContent; AlignContent has no matching value.
         */
        SPACE_BETWEEN("space-between"),
        SPACE_AROUND("space-around"),
        SPACE_EVENLY("space-evenly"),
    }

    /** Alignment of the children across the main axis. */
    enum class AlignItems(val value: String) {
        START("start"),
        END("end"),
        CENTER("center"),
        /**
         * BASELINE maps directly to YogaAlign.BASELINE in calculateFlexLayout.
         */
        BASELINE("baseline"),
        STRETCH("stretch"),
    }

    /** Alignment of the lines when the children wrap. */
    enum class AlignContent(val value: String) {
        START("start"),
        END("end"),
        CENTER("center"),
        SPACE_AROUND("space-around"),
        SPACE_BETWEEN("space-between"),
        STRETCH("stretch"),
    }

    /** Whether the children wrap onto further lines. */
    enum class Wrap(val value: String) {
        /**
         * NO_WRAP is the only value the content-size methods treat as a single line. Both wrap
         * variants take the other branch.
         */
        NO_WRAP("nowrap"),
        WRAP("wrap"),
        WRAP_REVERSE("wrap-reverse"),
    }

    /**
     * What a flex box adds to each child: its grow factor (0 by default) and its own cross-axis
     * alignment (AUTO: the parent's alignItems).
     */
    class ChildLayoutAttributes(childBox: Box, childSpec: JGOAbstractBoxModel) : ChildState {

        /**
         * AUTO maps to YogaAlign.AUTO, which leaves the container's alignItems in effect for this
         * child.
         */
        enum class AlignSelf(val value: String) {
            AUTO("auto"),
            /**
             * The JSON names are "start" and "end", matching the container enums, even though the
             * constants are called FLEX_START and FLEX_END.
             */
            FLEX_START("start"),
            FLEX_END("end"),
            CENTER("center"),
            STRETCH("stretch"),
            BASELINE("baseline"),
        }

        /**
         * The attribute is created on the child box, using its spec's grow value with 0.0 as the
         * default.
         */
        val grow: NodeAttribute =
            childBox.createAttr(childSpec.grow, JGONodeAttributeKey.FLEXBOX_CHILD_ATTR_GROW, NumericTypes.uDoubleType, 0.0)

        val alignSelf: NodeAttribute = childBox.createAttr(
            childSpec.alignSelf,
            JGONodeAttributeKey.FLEXBOX_CHILD_ATTR_ALIGN_SELF,
            ALIGN_SELF_VALUE_TYPE,
            AlignSelf.AUTO
        )

        /**
         * Returns null for any key other than grow and alignSelf.
         */
        override fun getAttribute(attrKey: JGONodeAttributeKey): NodeAttribute? = when (attrKey) {
            JGONodeAttributeKey.FLEXBOX_CHILD_ATTR_GROW -> grow
            JGONodeAttributeKey.FLEXBOX_CHILD_ATTR_ALIGN_SELF -> alignSelf
            else -> null
        }

        private companion object {
            /**
             * AUTO is passed as the parser's fallback value.
             */
            val ALIGN_SELF_VALUE_TYPE = EnumParamParser(AlignSelf.values(), { it.value }, AlignSelf.AUTO)
        }
    }

    companion object {
        /**
         * A one-to-one mapping onto Yoga's flex directions.
         */
        private fun JGOFlexBox.Direction.toFlexDirection(): YogaFlexDirection = when (this) {
            JGOFlexBox.Direction.ROW -> YogaFlexDirection.ROW
            JGOFlexBox.Direction.ROW_REVERSE -> YogaFlexDirection.ROW_REVERSE
            JGOFlexBox.Direction.COLUMN -> YogaFlexDirection.COLUMN
            JGOFlexBox.Direction.COLUMN_REVERSE -> YogaFlexDirection.COLUMN_REVERSE
        }

        /**
         * A new StretchChildChecker is created on each call.
         */
        private fun shouldStretchFlexChild(box: Box, context: ParseStack): Boolean =
            StretchChildChecker().shouldStretchChild(box, context)

        /**
         * Each parser below takes the enum values, their JSON names and a fallback: ROW here, then
         * START, STRETCH, START and NO_WRAP.
         */
        private val DIRECTION_VALUE_TYPE = EnumParamParser(
            JGOFlexBox.Direction.values(),
            { it.value },
            JGOFlexBox.Direction.ROW
        )

        private val JUSTIFY_CONTENT_VALUE_TYPE = EnumParamParser(
            JGOFlexBox.JustifyContent.values(),
            { it.value },
            JGOFlexBox.JustifyContent.START
        )

        private val ALIGN_ITEMS_VALUE_TYPE = EnumParamParser(
            JGOFlexBox.AlignItems.values(),
            { it.value },
            JGOFlexBox.AlignItems.STRETCH
        )

        private val ALIGN_CONTENT_VALUE_TYPE = EnumParamParser(
            JGOFlexBox.AlignContent.values(),
            { it.value },
            JGOFlexBox.AlignContent.START
        )

        private val WRAP_VALUE_TYPE = EnumParamParser(
            JGOFlexBox.Wrap.values(),
            { it.value },
            JGOFlexBox.Wrap.NO_WRAP
        )
    }
}
