/*
 * Bundles one mode-switched object with unrelated static helpers. The int field a is fixed by
 * whichever constructor runs, and it decides which leading byte d accepts and whether l masks its
 * input. Any exception passed to a gets the same PROCEED answer. The companion holds helpers for
 * bit-width counts, for converting and clamping YGValue into StyleValue, for edge fallback
 * lookups, for flag and enum maps keyed by index, for reading the item tag from a view holder, and
 * for resolving a log config.
 */
package com.ibm.icu.impl

import androidx.recyclerview.widget.RecyclerView
import callbacks.Callback
import com.google.android.gms.internal.mlkit_vision_common.c_2
import com.google.android.material.internal.f_2
import com.ibm.icu.util.j0_2
import com.calreren.yoga.internal.YGConfig
import com.calreren.yoga.internal.YGDefaults
import com.calreren.yoga.internal.YGValue
import com.calreren.yoga.internal.enums.YGEdge
import com.calreren.yoga.internal.enums.YGLogLevel
import com.calreren.yoga.internal.enums.YGUnit
import com.launchdarkly.eventsource.ConnectionErrorHandler.Action
import com.mikepenz.fastadapter.R
import items.AdapterItem
import kotlin.math.abs
import kotlin.reflect.KClass
import yoga.EdgeValues
import yoga.EnumKey
import yoga.StyleValue

// [a] selects which behaviour [d] and [l] use.
class c4_2(@JvmField var a: Int, source: c_2?) : h4_2, i0_2, j0_2, Callback {

    /**
     * Codes 13–17, 19–21 and 24–29 are kept as a; any other code, such as 18 or 30, becomes 12.
     */
    constructor(i: Int, o: Any?) : this(
        when (i) {
            13, 14, 15, 16, 17, 19, 20, 21, 24, 25, 26, 27, 28, 29 -> i
            else -> 12
        },
        null
    )

    constructor(source: c_2?) : this(5, null)

    constructor(o: Any?) : this(2, null)

    constructor() : this(1, null)

    /**
     * Delegates through the z3_2 constructor, so the result always has a == 8.
     */
    constructor(i: Int) : this(null as z3_2?)

    constructor(z3: z3_2?) : this(8, null)

    constructor(a4: a4_2?) : this(6, null)

    /**
     * Only i == 4 gives a == 4; every other i gives 3.
     */
    constructor(i: Int, i1: Int) : this(if (i != 4) 3 else 4, null)

    constructor(b4: b4_2?) : this(7, null)

    /**
     * Every exception gets the same answer, so the caller is told to go on.
     */
    override fun a(e1: Exception): Action = Action.PROCEED

    // Compares the first byte with the tag that belongs to the selected behaviour.
    override fun d(data: ByteArray): Boolean = when (a) {
        // Reads data[0] with no size check, so an empty array throws; modes 1 and 5 accept the
        // same byte, and any mode outside 1–5, such as 8 or 12, falls to the last branch.
        1 -> data[0] == 2.toByte()
        2 -> data[0] == 4.toByte()
        3 -> data[0] == 7.toByte()
        4 -> data[0] == 1.toByte()
        5 -> data[0] == 2.toByte()
        else -> data[0] == 5.toByte()
    }

    /**
     * When a is 0 the value passes through; otherwise only its low five bits remain, so 2024
     * becomes 8 and 31 stays 31.
     */
    fun l(year: Int): Int = if (a == 0) {
        year
    } else {
        year and 0x1f
    }

    companion object {
        // Number of bits needed to represent the given value.
        @JvmStatic
        fun k(left: Int): Int {
            // Halves until the value drops below 1: k(0)=0, k(1)=1, k(4)=3, k(7)=3, and a negative
            // input gives 0.
            return if (left < 1) {
                0
            } else k(left / 2) + 1
        }

        // Number of bits needed to store any ordinal of the given enum values.
        @JvmStatic
        fun <T : Enum<*>> b(vararg values: T): Int {
            val length: Int = values.size
            // Counts bits for the largest ordinal, which is size minus one: three values give
            // k(2)=2, and one value or none gives 0.
            return k(length - 1)
        }

        @JvmStatic
        fun f(x: YGValue): StyleValue {
            // Point and percent values go through m to be zeroed or clamped; undefined and auto
            // map straight to their shared constants.
            return when (x.unit) {
                YGUnit.YGUnitUndefined -> StyleValue.UNDEFINED
                YGUnit.YGUnitAuto -> StyleValue.AUTO
                YGUnit.YGUnitPoint -> m(
                    x.value,
                    YGUnit.YGUnitPoint
                )
                YGUnit.YGUnitPercent -> m(
                    x.value,
                    YGUnit.YGUnitPercent
                )
            }
        }

        // Values close to zero become zero, values out of range are clamped.
        @JvmStatic
        fun m(value: Float, unit: YGUnit): StyleValue {
            // Both bounds are strict, so a value exactly at the threshold is kept as it is; the
            // zero result keeps the given unit.
            if (value < 1.0842022e-19f && value > -1.0842022e-19f) {
                return StyleValue(YGValue(0.0f, unit))
            }
            // Percent values get the smaller limit.
            val maxValue = if (unit === YGUnit.YGUnitPercent)
                1.8446743e19f
            else
                3.6893486e19f
            // Keeps the sign: 5e19 in points becomes 3.6893486e19 and -5e19 becomes -3.6893486e19;
            // NaN fails both comparisons and passes through unchanged.
            val floatResult =
                if (value > maxValue || value < -maxValue)
                    (if (value < 0) -1 else 1) * abs(maxValue)
                else
                    value
            return StyleValue(YGValue(floatResult, unit))
        }

        /**
         * Returns UNDEFINED for NaN and both infinities, so from here m only receives finite
         * values.
         */
        @JvmStatic
        fun n(value: Float, unit: YGUnit): StyleValue =
            if (!value.isNaN() && !value.isInfinite()) m(value, unit) else StyleValue.UNDEFINED

        // Falls back to the vertical edge, then to all edges.
        @JvmStatic
        fun c(
            edges: EdgeValues,
            edge: YGEdge,
            defaultValue: StyleValue
        ): StyleValue {
            var result = defaultValue
            // The first defined value wins in the order edge, vertical, all; if all three are
            // undefined, defaultValue is returned unchanged.
            if (!edges.get(edge).isUndefined()) {
                result = edges.get(edge)
            } else {
                val additionalEdge = YGEdge.YGEdgeVertical
                if (!edges.get(additionalEdge).isUndefined()) {
                    result = edges.get(additionalEdge)
                } else {
                    val originalAllEdges = YGEdge.YGEdgeAll
                    if (!edges.get(originalAllEdges).isUndefined()) {
                        result = edges.get(originalAllEdges)
                    }
                }
            }
            return result
        }

        // Falls back to the given edge, then the horizontal edge, then all edges.
        @JvmStatic
        fun e(
            edges: EdgeValues,
            rowEdge: YGEdge,
            edge: YGEdge,
            defaultValue: StyleValue
        ): StyleValue {
            var result = defaultValue
            // rowEdge is checked first, so a defined rowEdge value is returned even when edge is
            // also defined.
            if (!edges.get(rowEdge).isUndefined()) {
                result = edges.get(rowEdge)
            } else {
                if (!edges.get(edge).isUndefined()) {
                    result = edges.get(edge)
                } else {
                    val additionalEdge = YGEdge.YGEdgeHorizontal
                    if (!edges.get(additionalEdge).isUndefined()) {
                        result = edges.get(additionalEdge)
                    } else {
                        val originalAllEdges = YGEdge.YGEdgeAll
                        if (!edges.get(originalAllEdges).isUndefined()) {
                            result = edges.get(originalAllEdges)
                        }
                    }
                }
            }
            return result
        }

        @JvmStatic
        fun g(first: StyleValue, second: StyleValue): Boolean {
            // Only the units are compared, so 5 points and 10 points count as equal while 5 points
            // and 5 percent do not.
            return first.value.unit === second.value.unit
        }

        @JvmStatic
        fun h(flags: Map<Int?, Boolean>, index: Int?): Boolean {
            // A missing key, including a null index that has no entry, reads as false.
            return flags[index] ?: false
        }

        @JvmStatic
        fun o(
            flags: MutableMap<Int, Boolean>,
            index: Int,
            value: Boolean
        ) {
            // Overwrites any earlier value stored at the same index.
            flags[index] = value
        }

        // Stored enum value for the key, or the default taken from the values.
        @JvmStatic
        fun <E : Enum<E>> i(
            type: KClass<*>?,
            values: Array<E>,
            flags: Map<Any, Any>,
            index: Int?
        ): E {
            // A null index throws here, before the map is read.
            val intValue = index!!
            // Reads the same EnumKey(type, index) form that p writes.
            return (flags[EnumKey(type, intValue)] ?: kotlin.collections.n_2.l1(values)) as E
        }

        @JvmStatic
        fun p(
            type: KClass<*>?,
            flags: HashMap<Any, Any>,
            index: Int,
            newValue: Enum<*>
        ) {
            flags[EnumKey(type, index)] = newValue
        }

        // Item stored in the view holder's tag, if any.
        @JvmStatic
        fun j(holder: RecyclerView.ViewHolder?): AdapterItem? {
            // A null holder yields a null tag through the safe calls.
            val tag = holder?.itemView?.getTag(R.id.fastadapter_item)
            // A tag of any other type also gives null rather than throwing.
            return tag as? AdapterItem
        }

        @JvmStatic
        fun q(config: YGConfig?, level: YGLogLevel, vararg args: Any?) {
            // When no config is given, the default config is used.
            val resolvedConfig = config ?: YGDefaults.defaultConfig
            // A logger has to be set on the config.
            (resolvedConfig.context.logger as f_2?)!!
        }
    }
}
