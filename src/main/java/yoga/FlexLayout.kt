/*
 * Lays out a tree of YogaNodeWrapper nodes by recursion: calculate settles the root's own size and
 * measure modes, then layout handles one node, sizing a leaf from its measure function and a
 * container through the numbered steps. layout runs in two ways: with perform false it only
 * returns a size, which flexBasis and step 4 use to measure children; with perform true it also
 * writes the layout fields of each child and recurses into it with EXACTLY sizes. Item and Line
 * are scratch state built anew on every call, so the only state kept between calls is in the
 * nodes' layout fields, relative to the owner.
 */
package yoga

import com.calreren.yoga.enums.YogaAlign
import com.calreren.yoga.enums.YogaEdge
import com.calreren.yoga.enums.YogaFlexDirection
import com.calreren.yoga.enums.YogaGutter
import com.calreren.yoga.enums.YogaJustify
import com.calreren.yoga.enums.YogaMeasureMode
import com.calreren.yoga.enums.YogaWrap
import kotlin.math.max

/**
 * The flex layout algorithm, after Yoga's: flex basis of each child, lines (with wrapping),
 * grow and shrink, justification, cross sizes with stretching, item and content alignment,
 * relative offsets. No padding, border, margins, absolute positions, aspect ratio, max sizes
 * or pixel rounding (a point scale factor of 0): the nodes here never set them.
 */
internal object FlexLayout {

    private val EXACTLY = YogaMeasureMode.EXACTLY
    private val AT_MOST = YogaMeasureMode.AT_MOST
    private val UNDEFINED = YogaMeasureMode.UNDEFINED

    /**
     * The available sizes double as owner sizes, so percentages on the root resolve against them;
     * for example no width style and availableWidth 300 gives AT_MOST 300, while height 100 points
     * gives EXACTLY 100 whatever was available.
     */
    fun calculate(root: YogaNodeWrapper, availableWidth: Float, availableHeight: Float) {
        val width = root.width.resolve(availableWidth)
        val height = root.height.resolve(availableHeight)
        // A set style size is exact; otherwise a given available size is only an upper bound; NaN
        // for both leaves the axis unconstrained.
        val widthMode = when {
            !width.isNaN() -> EXACTLY
            !availableWidth.isNaN() -> AT_MOST
            else -> UNDEFINED
        }
        val heightMode = when {
            !height.isNaN() -> EXACTLY
            !availableHeight.isNaN() -> AT_MOST
            else -> UNDEFINED
        }
        val w = if (!width.isNaN()) width else availableWidth
        val h = if (!height.isNaN()) height else availableHeight
        // perform is true here, so this single call positions and sizes every node below the root.
        val size = layout(root, w, widthMode, h, heightMode, availableWidth, availableHeight, true)
        root.layoutWidth = size[0]
        root.layoutHeight = size[1]
        // The root has no owner to place it, so its position is just its relative offset.
        root.layoutX = relativeOffset(root, YogaEdge.LEFT, YogaEdge.RIGHT)
        root.layoutY = relativeOffset(root, YogaEdge.TOP, YogaEdge.BOTTOM)
    }

    /**
     * basis comes from step 1, hypothetical is basis raised to the minimum main size, main is the
     * size after growing or shrinking, cross is set in step 4 and may be stretched in step 6;
     * frozen drives resolveFlexibleLengths.
     */
    private class Item(val node: YogaNodeWrapper) {
        var basis = 0f
        var hypothetical = 0f
        var main = 0f
        var cross = 0f
        var frozen = false
    }

    /**
     * consumed is the sum of hypothetical sizes plus gaps, used is the same sum over final main
     * sizes.
     */
    private class Line(val items: List<Item>, val consumed: Float) {
        var used = 0f
        var crossSize = 0f
    }

    /**
     * Returns the node's [width, height]. With [perform] it also sets the position and size of
     * each child (and so on down the tree); otherwise it only measures.
     */
    private fun layout(
        node: YogaNodeWrapper,
        availableWidth: Float,
        widthMode: YogaMeasureMode,
        availableHeight: Float,
        heightMode: YogaMeasureMode,
        ownerWidth: Float,
        ownerHeight: Float,
        perform: Boolean
    ): FloatArray {
        val minWidth = node.minWidth.resolve(ownerWidth)
        val minHeight = node.minHeight.resolve(ownerHeight)
        // An UNDEFINED mode turns the size into NaN even if a number was passed, so later code
        // tests for NaN rather than for the mode.
        val innerWidth = if (widthMode == UNDEFINED) Float.NaN else availableWidth
        val innerHeight = if (heightMode == UNDEFINED) Float.NaN else availableHeight

        if (node.children.isEmpty()) {
            val measure = node.measure
            var w: Float
            var h: Float
            if (measure == null || (widthMode == EXACTLY && heightMode == EXACTLY)) {
                // Without a measure function a non-exact axis is 0 before bounding; a leaf under
                // AT_MOST 200 with minWidth 50 gets width 50.
                w = if (widthMode == EXACTLY) availableWidth else 0f
                h = if (heightMode == EXACTLY) availableHeight else 0f
            } else {
                val out = measure.measure(innerWidth, widthMode, innerHeight, heightMode)
                // An EXACTLY axis keeps the given size even when measured; only the other axis
                // takes the measured value.
                w = if (widthMode == EXACTLY) availableWidth else out.width
                h = if (heightMode == EXACTLY) availableHeight else out.height
            }
            return floatArrayOf(bound(w, minWidth), bound(h, minHeight))
        }

        val isRow = node.flexDirection == YogaFlexDirection.ROW ||
            node.flexDirection == YogaFlexDirection.ROW_REVERSE
        val isReverse = node.flexDirection == YogaFlexDirection.ROW_REVERSE ||
            node.flexDirection == YogaFlexDirection.COLUMN_REVERSE
        val isWrap = node.flexWrap != YogaWrap.NO_WRAP
        val mainAvailable = if (isRow) innerWidth else innerHeight
        val mainMode = if (isRow) widthMode else heightMode
        val crossAvailable = if (isRow) innerHeight else innerWidth
        val crossMode = if (isRow) heightMode else widthMode
        val minMain = if (isRow) minWidth else minHeight
        val minCross = if (isRow) minHeight else minWidth
        // Items in a row are separated by the column gutter and lines by the row gutter; columns
        // swap them.
        val mainGap = gap(node, if (isRow) YogaGutter.COLUMN else YogaGutter.ROW)
        val crossGap = gap(node, if (isRow) YogaGutter.ROW else YogaGutter.COLUMN)

        // STEP 1: the flex basis of each child.
        val items = node.children.map { child ->
            Item(child).also {
                // flexBasis may measure the child with layout, so step 1 already recurses into the
                // subtree.
                it.basis = flexBasis(child, node, isRow, innerWidth, widthMode, innerHeight, heightMode)
            }
        }

        // STEP 2: lines, broken where the next item would pass the available main size.
        val lines = ArrayList<Line>()
        var index = 0
        while (index < items.size) {
            val lineItems = ArrayList<Item>()
            var consumed = 0f
            while (index < items.size) {
                val item = items[index]
                val hypothetical = boundMain(item, isRow, innerWidth, innerHeight, item.basis)
                val gapBefore = if (lineItems.isEmpty()) 0f else mainGap
                // The first item of a line is always taken even when larger than the space, so
                // every line has one item or more and the loop ends. Example: space 100, gap 10,
                // items 60, 30, 40: 60+10+30 = 100 still fits, 100+10+40 breaks, giving lines [60,
                // 30] and [40].
                if (isWrap && lineItems.isNotEmpty() && !mainAvailable.isNaN() &&
                    consumed + gapBefore + hypothetical > mainAvailable
                ) {
                    break
                }
                consumed += gapBefore + hypothetical
                lineItems.add(item)
                index++
            }
            lines.add(Line(lineItems, consumed))
        }

        // STEP 3: grow and shrink within each line; the main size of the container.
        var maxLineMain = 0f
        for (line in lines) {
            var available = mainAvailable
            // When the main size is not exact, the space to flex into is replaced: for example
            // consumed 80 with minMain 120 gives 120 and so 40 to grow.
            if (mainMode != EXACTLY) {
                val totalGrow = line.items.sumOf { max(it.node.flexGrow, 0f).toDouble() }
                available = when {
                    !minMain.isNaN() && line.consumed < minMain -> minMain
                    // Without children that grow, or when the node itself can't grow, the space
                    // the children take is all the space there is.
                    totalGrow == 0.0 || node.flexGrow == 0f -> line.consumed
                    else -> available
                }
            }
            // A NaN space leaves no free space, so items keep their hypothetical sizes.
            val free = when {
                !available.isNaN() -> available - line.consumed
                line.consumed < 0f -> -line.consumed
                else -> 0f
            }
            resolveFlexibleLengths(line, free, isRow, innerWidth, innerHeight)
            line.used = line.items.fold(0f) { sum, item -> sum + item.main } +
                mainGap * max(0, line.items.size - 1)
            maxLineMain = max(maxLineMain, line.used)
        }
        // A non-exact container is as long as its longest line, raised to its minimum.
        val containerMain = if (mainMode == EXACTLY) mainAvailable else bound(maxLineMain, minMain)

        // STEP 4: cross size of each child and of each line.
        for (line in lines) {
            for (item in line.items) {
                val child = item.node
                val crossStyle = (if (isRow) child.height else child.width)
                    .resolve(if (isRow) innerHeight else innerWidth)
                if (!crossStyle.isNaN()) {
                    item.cross = boundCross(item, isRow, innerWidth, innerHeight, crossStyle)
                } else {
                    val stretch = alignOf(child, node) == YogaAlign.STRETCH
                    val crossSizeMode = when {
                        // A stretched child is measured at the exact cross size only with a single
                        // line; with several wrapped lines the line sizes are not known yet, so it
                        // is measured AT_MOST.
                        !(isWrap && lines.size > 1) && stretch && crossMode == EXACTLY && !crossAvailable.isNaN() -> EXACTLY
                        !crossAvailable.isNaN() -> AT_MOST
                        else -> UNDEFINED
                    }
                    val size = if (isRow) {
                        // The main size from step 3 is fixed here, so the child is measured for
                        // its cross size at that width or height.
                        layout(child, item.main, EXACTLY, crossAvailable, crossSizeMode, innerWidth, innerHeight, false)
                    } else {
                        layout(child, crossAvailable, crossSizeMode, item.main, EXACTLY, innerWidth, innerHeight, false)
                    }
                    item.cross = if (isRow) size[1] else size[0]
                }
            }
            line.crossSize = line.items.maxOfOrNull { it.cross } ?: 0f
            // A non-wrapping line in an exact container spans the full cross size, so CENTER and
            // FLEX_END align against the container.
            if (!isWrap && crossMode == EXACTLY) {
                line.crossSize = crossAvailable
            }
        }
        val totalLinesCross = lines.fold(0f) { sum, line -> sum + line.crossSize } +
            crossGap * max(0, lines.size - 1)
        val containerCross = if (crossMode == EXACTLY) crossAvailable else bound(totalLinesCross, minCross)

        val width = if (isRow) containerMain else containerCross
        val height = if (isRow) containerCross else containerMain
        // Measure-only calls stop here; alignment and child layout happen only when performing.
        if (!perform) {
            return floatArrayOf(width, height)
        }

        // STEP 5: alignment of the lines (alignContent) when wrapping.
        var crossLead = 0f
        var crossBetween = 0f
        if (isWrap) {
            // remaining can be negative; FLEX_END and CENTER then move lines before the start, the
            // other cases act only on positive space.
            val remaining = containerCross - totalLinesCross
            when (node.alignContent) {
                YogaAlign.FLEX_END -> crossLead = remaining
                YogaAlign.CENTER -> crossLead = remaining / 2f
                YogaAlign.STRETCH -> if (remaining > 0f && lines.isNotEmpty()) {
                    val extra = remaining / lines.size
                    // Step 6 stretches items to the enlarged line size; for example 60 left over
                    // and 3 lines adds 20 to each.
                    lines.forEach { it.crossSize += extra }
                }
                YogaAlign.SPACE_BETWEEN -> if (remaining > 0f && lines.size > 1) {
                    crossBetween = remaining / (lines.size - 1)
                }
                YogaAlign.SPACE_AROUND -> if (remaining > 0f && lines.isNotEmpty()) {
                    // Example: 60 left over and 3 lines gives 20 between lines and 10 before the
                    // first.
                    crossBetween = remaining / lines.size
                    crossLead = crossBetween / 2f
                }
                else -> {}
            }
        }

        // STEP 6: positions along both axes, then each child's own layout.
        var lineStart = crossLead
        for (line in lines) {
            // Justification spreads space only on an exact main axis; otherwise items are packed
            // from the start. Overflow makes remaining negative and CENTER or FLEX_END then start
            // items before 0.
            var remaining = if (mainMode == EXACTLY) containerMain - line.used else 0f
            if (mainMode == AT_MOST && remaining > 0f) {
                remaining = 0f
            }
            val count = line.items.size
            var lead = 0f
            var between = 0f
            when (node.justifyContent) {
                YogaJustify.CENTER -> lead = remaining / 2f
                YogaJustify.FLEX_END -> lead = remaining
                // Example: 30 left over and 4 items gives 10 between; a single item stays at the
                // start, and overflow gives no spacing.
                YogaJustify.SPACE_BETWEEN -> if (count > 1) between = max(remaining, 0f) / (count - 1)
                YogaJustify.SPACE_EVENLY -> {
                    // Example: 30 left over and 2 items gives 10 before, between and after.
                    lead = remaining / (count + 1)
                    between = lead
                }
                YogaJustify.SPACE_AROUND -> {
                    // Example: 30 left over and 3 items gives 5 before the first and 10 between
                    // items.
                    lead = 0.5f * remaining / count
                    between = lead * 2f
                }
                else -> {}
            }
            // Baseline alignment (rows only): a child's baseline is its bottom edge.
            val maxBaseline = if (isRow) {
                // Each BASELINE item is moved down by this maximum minus its own cross size, so
                // with sizes 20 and 30 the smaller one moves down 10.
                line.items.filter { alignOf(it.node, node) == YogaAlign.BASELINE }.maxOfOrNull { it.cross } ?: 0f
            } else 0f

            var mainPos = lead
            for (item in line.items) {
                val child = item.node
                // Reverse directions mirror from the container's end: containerMain 200, mainPos 0
                // and item 50 place it at 150.
                val childMain = if (isReverse) containerMain - mainPos - item.main else mainPos
                mainPos += item.main + between + mainGap

                val align = alignOf(child, node)
                val crossStyle = (if (isRow) child.height else child.width)
                    .resolve(if (isRow) innerHeight else innerWidth)
                var crossPos = lineStart
                when {
                    // Only a child without its own cross size style is stretched, to the line's
                    // cross size raised to its minimum; it stays at the line start.
                    align == YogaAlign.STRETCH && crossStyle.isNaN() ->
                        item.cross = boundCross(item, isRow, innerWidth, innerHeight, line.crossSize)
                    align == YogaAlign.CENTER -> crossPos += (line.crossSize - item.cross) / 2f
                    align == YogaAlign.FLEX_END -> crossPos += line.crossSize - item.cross
                    align == YogaAlign.BASELINE && isRow -> crossPos += maxBaseline - item.cross
                    else -> {}
                }
                // WRAP_REVERSE mirrors the cross position within the container, after alignment.
                if (node.flexWrap == YogaWrap.WRAP_REVERSE) {
                    crossPos = containerCross - crossPos - item.cross
                }

                val childWidth = if (isRow) item.main else item.cross
                val childHeight = if (isRow) item.cross else item.main
                // The child gets these exact sizes; the size it returns is not used, as its layout
                // fields are set from the same values just below.
                layout(child, childWidth, EXACTLY, childHeight, EXACTLY, innerWidth, innerHeight, true)
                child.layoutWidth = childWidth
                child.layoutHeight = childHeight
                child.layoutX = (if (isRow) childMain else crossPos) +
                    relativeOffset(child, YogaEdge.LEFT, YogaEdge.RIGHT)
                child.layoutY = (if (isRow) crossPos else childMain) +
                    relativeOffset(child, YogaEdge.TOP, YogaEdge.BOTTOM)
            }
            // The next line starts after this line's cross size, the row gap and any alignContent
            // spacing.
            lineStart += line.crossSize + crossGap + crossBetween
        }
        return floatArrayOf(width, height)
    }

    /** Yoga's computeFlexBasisForChild, without margins, padding and aspect ratio. */
    private fun flexBasis(
        child: YogaNodeWrapper,
        owner: YogaNodeWrapper,
        isRow: Boolean,
        innerWidth: Float,
        widthMode: YogaMeasureMode,
        innerHeight: Float,
        heightMode: YogaMeasureMode
    ): Float {
        // Order of precedence: an explicit basis when the owner's main size is known, then the
        // main-axis size style, else a measured size.
        val mainOwnerSize = if (isRow) innerWidth else innerHeight
        val resolvedBasis = child.flexBasis.resolve(mainOwnerSize)
        val resolvedWidth = child.width.resolve(innerWidth)
        val resolvedHeight = child.height.resolve(innerHeight)
        // A basis, even in points, counts only when the owner's main size is defined.
        if (!resolvedBasis.isNaN() && !mainOwnerSize.isNaN()) {
            return max(resolvedBasis, 0f)
        }
        if (isRow && !resolvedWidth.isNaN()) {
            return max(resolvedWidth, 0f)
        }
        if (!isRow && !resolvedHeight.isNaN()) {
            return max(resolvedHeight, 0f)
        }
        var childWidth = resolvedWidth
        var childWidthMode = if (childWidth.isNaN()) UNDEFINED else EXACTLY
        var childHeight = resolvedHeight
        var childHeightMode = if (childHeight.isNaN()) UNDEFINED else EXACTLY
        // Overflow is visible: an undefined size is at most the owner's.
        if (childWidth.isNaN() && !innerWidth.isNaN()) {
            childWidth = innerWidth
            childWidthMode = AT_MOST
        }
        if (childHeight.isNaN() && !innerHeight.isNaN()) {
            childHeight = innerHeight
            childHeightMode = AT_MOST
        }
        val stretch = alignOf(child, owner) == YogaAlign.STRETCH
        // A stretched child with no width in a column of exact width is measured at that width,
        // the one it will get, so its measured height matches.
        if (!isRow && !innerWidth.isNaN() && resolvedWidth.isNaN() && widthMode == EXACTLY && stretch) {
            childWidth = innerWidth
            childWidthMode = EXACTLY
        }
        if (isRow && !innerHeight.isNaN() && resolvedHeight.isNaN() && heightMode == EXACTLY && stretch) {
            childHeight = innerHeight
            childHeightMode = EXACTLY
        }
        // Measured only, with perform false, so nothing in the subtree is positioned yet.
        val size = layout(child, childWidth, childWidthMode, childHeight, childHeightMode, innerWidth, innerHeight, false)
        return max(if (isRow) size[0] else size[1], 0f)
    }

    /**
     * Grows or shrinks the items of a line by [free] space, in proportion to their grow factors or
     * to shrink factor times basis; items clamped by their minimum are frozen there and the rest
     * shares what remains.
     */
    private fun resolveFlexibleLengths(line: Line, free: Float, isRow: Boolean, innerWidth: Float, innerHeight: Float) {
        // With free space 0 no item is flexible and every item keeps its hypothetical size.
        val growing = free > 0f
        val flexible = line.items.filter {
            if (growing) it.node.flexGrow > 0f else free < 0f && it.node.flexShrink > 0f
        }
        for (item in line.items) {
            item.hypothetical = boundMain(item, isRow, innerWidth, innerHeight, item.basis)
            item.main = item.hypothetical
            // Items that cannot flex are frozen at their hypothetical size and take no share.
            item.frozen = item !in flexible
        }
        while (true) {
            val open = flexible.filter { !it.frozen }
            if (open.isEmpty()) break
            // What is left after the items already frozen at their minimum took their part.
            var left = free
            // Example: free 100 and a frozen item raised from 40 to 70 leave 70 for the open
            // items.
            flexible.filter { it.frozen }.forEach { left -= it.main - it.hypothetical }
            var violated = false
            if (growing) {
                var total = open.fold(0f) { sum, it -> sum + it.node.flexGrow }
                // Grow factors summing below 1 hand out only that fraction: free 100 and one item
                // with grow 0.5 gives it 50.
                if (total in 0f..1f && total > 0f) total = 1f
                for (item in open) {
                    val target = item.hypothetical + left * item.node.flexGrow / total
                    item.main = boundMain(item, isRow, innerWidth, innerHeight, target)
                    if (item.main != target) {
                        item.frozen = true
                        violated = true
                    }
                }
            } else {
                // Shrinking is weighted by shrink factor times basis: free -60 with bases 100 and
                // 200 and shrink 1 gives -20 and -40.
                var total = open.fold(0f) { sum, it -> sum + it.node.flexShrink * it.basis }
                if (total in 0f..1f && total > 0f) total = 1f
                for (item in open) {
                    // A total of 0, as when every basis is 0, keeps each item at its hypothetical
                    // size and avoids dividing by zero.
                    val target = if (total == 0f) item.hypothetical
                    else item.hypothetical + left * item.node.flexShrink * item.basis / total
                    item.main = boundMain(item, isRow, innerWidth, innerHeight, target)
                    if (item.main != target) {
                        item.frozen = true
                        violated = true
                    }
                }
            }
            // Each pass that clamps an item freezes it, so the loop ends once no item is clamped
            // or all are frozen.
            if (!violated) break
        }
    }

    /**
     * The minimum resolves against the owner's inner size on the same axis; boundCross does so on
     * the other axis.
     */
    private fun boundMain(item: Item, isRow: Boolean, innerWidth: Float, innerHeight: Float, value: Float): Float =
        bound(value, if (isRow) item.node.minWidth.resolve(innerWidth) else item.node.minHeight.resolve(innerHeight))

    private fun boundCross(item: Item, isRow: Boolean, innerWidth: Float, innerHeight: Float, value: Float): Float =
        bound(value, if (isRow) item.node.minHeight.resolve(innerHeight) else item.node.minWidth.resolve(innerWidth))

    /** At least [min] when that is defined, and never negative. */
    private fun bound(value: Float, min: Float): Float {
        val bounded = if (!min.isNaN() && value < min) min else value
        return max(bounded, 0f)
    }

    /**
     * AUTO defers to the owner's alignItems; any other value overrides it.
     */
    private fun alignOf(child: YogaNodeWrapper, owner: YogaNodeWrapper): YogaAlign =
        if (child.alignSelf == YogaAlign.AUTO) owner.alignItems else child.alignSelf

    /**
     * A specific gutter wins over ALL, and with neither the gap is 0.
     */
    private fun gap(node: YogaNodeWrapper, gutter: YogaGutter): Float =
        node.gaps[gutter] ?: node.gaps[YogaGutter.ALL] ?: 0f

    /** The left (top) offset when set, else minus the right (bottom) one, else 0. */
    private fun relativeOffset(node: YogaNodeWrapper, leading: YogaEdge, trailing: YogaEdge): Float {
        // LEFT wins over START, and RIGHT over END; NaN entries count as unset. Example: only
        // RIGHT 10 set gives -10.
        val lead = node.position[leading]
            ?: (if (leading == YogaEdge.LEFT) node.position[YogaEdge.START] else null)
        if (lead != null && !lead.isNaN()) return lead
        val trail = node.position[trailing]
            ?: (if (trailing == YogaEdge.RIGHT) node.position[YogaEdge.END] else null)
        if (trail != null && !trail.isNaN()) return -trail
        return 0f
    }
}
