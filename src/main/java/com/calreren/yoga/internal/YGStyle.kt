/*
 * Holds a node's layout style: value arrays per dimension, edge and gutter, plus enum properties
 * packed into one shared map. Each enum property is found in enumValues by a fixed offset from the
 * companion, read through the getters and written through c4_2.p, here for the default alignments
 * and elsewhere through EnumStyleProperty. The offsets chain, so the companion's order decides
 * which slots every reader and writer uses.
 */
package com.calreren.yoga.internal

import com.ibm.icu.impl.c4_2
import com.calreren.yoga.internal.enums.YGAlign
import com.calreren.yoga.internal.enums.YGDimension
import com.calreren.yoga.internal.enums.YGDirection
import com.calreren.yoga.internal.enums.YGDisplay
import com.calreren.yoga.internal.enums.YGEdge
import com.calreren.yoga.internal.enums.YGFlexDirection
import com.calreren.yoga.internal.enums.YGGutter
import com.calreren.yoga.internal.enums.YGJustify
import com.calreren.yoga.internal.enums.YGOverflow
import com.calreren.yoga.internal.enums.YGPositionType
import com.calreren.yoga.internal.enums.YGWrap
import yogavalues.ValueArray
import yogavalues.YGValue

internal class YGStyle(
) {
    /**
     * Each array is sized to the constant count of its enum; dimensions is indexed by ordinal
     * below.
     */
    val min_dimensions = ValueArray<YGDimension>(YGDimension.values().size)
    val dimensions = ValueArray<YGDimension>(YGDimension.values().size).also {
        // Only the width slot is written at construction; the height slot keeps the array's
        // initial content.
        it.values[YGDimension.YGDimensionWidth.ordinal] = c4_2.f(YGValue.UNDEFINED.value)
    }
    val max_dimensions = ValueArray<YGDimension>(YGDimension.values().size)
    val margin = ValueArray<YGEdge>(YGEdge.values().size)
    val padding = ValueArray<YGEdge>(YGEdge.values().size)
    val border = ValueArray<YGEdge>(YGEdge.values().size)
    val position = ValueArray<YGEdge>(YGEdge.values().size)
    val gutters = ValueArray<YGGutter>(YGGutter.values().size)

    /**
     * One map holds every enum property; which entries belong to which property depends only on
     * the companion offsets.
     */
    val enumValues = hashMapOf<Any, Any>()

    val direction: YGDirection?
        get() = c4_2.i(YGDirection::class, YGDirection.values(), enumValues, directionOffset) as YGDirection?

    val flexDirection: YGFlexDirection?
        get() = c4_2.i(YGFlexDirection::class, YGFlexDirection.values(), enumValues, flexDirectionOffset) as YGFlexDirection?

    val justifyContent: YGJustify?
        get() = c4_2.i(YGJustify::class, YGJustify.values(), enumValues, justifyContentOffset) as YGJustify?

    val alignSelf: YGAlign?
        get() = c4_2.i(YGAlign::class, YGAlign.values(), enumValues, alignSelfOffset) as YGAlign?

    val flexWrap: YGWrap?
        get() = c4_2.i(YGWrap::class, YGWrap.values(), enumValues, flexWrapOffset) as YGWrap?

    val positionType: YGPositionType?
        get() = c4_2.i(YGPositionType::class, YGPositionType.values(), enumValues, positionTypeOffset) as YGPositionType?

    val overflow: YGOverflow?
        get() = c4_2.i(YGOverflow::class, YGOverflow.values(), enumValues, overflowOffset) as YGOverflow?

    val display: YGDisplay?
        get() = c4_2.i(YGDisplay::class, YGDisplay.values(), enumValues, displayOffset) as YGDisplay?

    val resolved_width: Float = Float.NaN
    val resolved_height: Float = Float.NaN
    /**
     * Mutable, unlike the resolved sizes above, and NaN until assigned.
     */
    var last_available_width: Float = Float.NaN
    var last_available_height: Float = Float.NaN
    var last_value: YGValue = YGValue.UNDEFINED

    init {
        // Default alignments
        c4_2.p(YGAlign::class, enumValues, alignContentOffset, YGAlign.YGAlignFlexStart)
        // Only alignContent and alignItems get defaults, and they have no getter here; the
        // getter-backed properties start with nothing written.
        c4_2.p(YGAlign::class, enumValues, alignItemsOffset, YGAlign.YGAlignStretch)
    }

    // Offsets of each enum property within enumValues
    companion object {
        const val directionOffset = 0
        /**
         * Each offset is the previous one plus c4_2.b of the previous property's enum constants,
         * so inserting or reordering an entry moves every later offset.
         */
        val flexDirectionOffset = directionOffset + c4_2.b(YGDirection.values())
        val justifyContentOffset = flexDirectionOffset + c4_2.b(YGFlexDirection.values())
        val alignContentOffset = justifyContentOffset + c4_2.b(YGJustify.values())
        val alignItemsOffset = alignContentOffset + c4_2.b(YGAlign.values())
        /**
         * YGAlign is added three times because alignContent, alignItems and alignSelf each take
         * their own range.
         */
        val alignSelfOffset = alignItemsOffset + c4_2.b(YGAlign.values())
        val positionTypeOffset = alignSelfOffset + c4_2.b(YGAlign.values())
        val flexWrapOffset = positionTypeOffset + c4_2.b(YGPositionType.values())
        val overflowOffset = flexWrapOffset + c4_2.b(YGWrap.values())
        val displayOffset = overflowOffset + c4_2.b(YGOverflow.values())
    }
}
