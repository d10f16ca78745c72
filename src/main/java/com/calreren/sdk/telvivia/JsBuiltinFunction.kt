/*
 * Implements the script language's built-in functions as one JsCallable class, where the integer
 * ordinal picks the behaviour inside a single call method. The companion object holds one shared
 * instance per built-in, and call compares the receiver's ordinal against those instances to
 * dispatch. Callers pass arguments that are already evaluated, plus the ParseStack, which only the
 * record-creating branch reads. Math branches keep Money results in their currency, while numeric
 * parsing failures come back as NaN rather than exceptions.
 */
package com.calreren.sdk.telvivia

import io.ktor.http.encodeURLParameter
import com.calreren.sdk.box.VariableBox2
import com.calreren.sdk.box.Box
import com.calreren.sdk.parsers.ParseStack
import com.calreren.sdk.util.Distance
import com.calreren.sdk.util.JGODistanceUnit
import com.calreren.sdk.util.Money
import com.calreren.sdk.util.GeoUtils
import kotlin.math.ceil
import kotlin.math.floor

/** Built-in JS function implementations; [ordinal] selects the implementation. */
internal class JsBuiltinFunction(val ordinal: Int) : JsCallable {

    /**
     * A new built-in needs both a companion entry and a branch placed before else, because any
     * unmatched ordinal falls into the record branch.
     */
    override fun call(stack: ParseStack, args: List<Any?>): Any? {
        return when (ordinal) {
            // Like JS Math.max, no arguments gives negative infinity. With any Money present,
            // currencies come only from the Money arguments; one shared currency yields Money,
            // while mixed currencies yield null. Otherwise any Double or Float switches to double
            // comparison, e.g. (3, 2.5) gives 3.0, and non-convertible values count as
            // Int.MIN_VALUE so they never win.
            MAX.ordinal -> {
                if (args.isEmpty()) Double.NEGATIVE_INFINITY
                else if (args.any { it is Money }) {
                    val currencies = args.mapNotNull { (it as? Money)?.currency }.toSet()
                    if (currencies.size == 1) Money(args.maxOf { JsValueConversions.toDouble(it) }, currencies.first())
                    else null
                }
                else if (args.any { it is Double || it is Float }) args.maxOf { JsValueConversions.toDouble(it) }
                else args.maxOf { JsValueConversions.toLong(it) ?: Int.MIN_VALUE.toLong() }
            }

            // Mirrors MAX: no arguments gives positive infinity, and non-convertible values count
            // as Int.MAX_VALUE so they never become the minimum.
            MIN.ordinal -> {
                if (args.isEmpty()) Double.POSITIVE_INFINITY
                else if (args.any { it is Money }) {
                    val currencies = args.mapNotNull { (it as? Money)?.currency }.toSet()
                    if (currencies.size == 1) Money(args.minOf { JsValueConversions.toDouble(it) }, currencies.first())
                    else null
                }
                else if (args.any { it is Double || it is Float }) args.minOf { JsValueConversions.toDouble(it) }
                else args.minOf { JsValueConversions.toLong(it) ?: Int.MAX_VALUE.toLong() }
            }

            // A missing first argument gives NaN, and a Money argument keeps its currency.
            ROUND.ordinal -> when (val first = args.getOrNull(0)) {
                is Money -> Money(com.ibm.icu.impl.s_2.F1(first.amount.toDouble()), first.currency)
                null -> Double.NaN
                else -> {
                    val d = JsValueConversions.toDouble(first)
                    if (d.isNaN()) Double.NaN else com.ibm.icu.impl.s_2.F1(d)
                }
            }

            // Non-Money results are Int, not Double, e.g. -1.5 gives -2.
            FLOOR.ordinal -> when (val first = args.getOrNull(0)) {
                is Money -> Money(floor(first.amount.toDouble()).toInt(), first.currency)
                null -> Double.NaN
                else -> {
                    val d = JsValueConversions.toDouble(first)
                    if (d.isNaN()) Double.NaN else floor(d).toInt()
                }
            }

            // Like FLOOR this returns Int, e.g. 1.2 gives 2.
            CEIL.ordinal -> when (val first = args.getOrNull(0)) {
                is Money -> Money(ceil(first.amount.toDouble()).toInt(), first.currency)
                null -> Double.NaN
                else -> {
                    val d = JsValueConversions.toDouble(first)
                    if (d.isNaN()) Double.NaN else ceil(d).toInt()
                }
            }

            ABS.ordinal -> coil.a_2.E(args.getOrNull(0))
            PARSE_NUMBER.ordinal -> coil.a_2.O(args.getOrNull(0)) ?: Double.NaN
            // With a radix, the text is parsed by Kotlin toIntOrNull in that base, e.g. "ff" with
            // 16 gives 255. Either parse failure returns NaN directly from call.
            PARSE_INT.ordinal -> {
                val value = args.getOrNull(0)
                val radix = coil.a_2.K(args.getOrNull(1))?.toInt()
                if (radix != null) {
                    value?.toString()?.toIntOrNull(radix) ?: return Double.NaN
                } else {
                    coil.a_2.K(value) ?: return Double.NaN
                }
            }

            PARSE_FLOAT.ordinal -> coil.a_2.I(args.getOrNull(0)) ?: Double.NaN
            TO_STRING.ordinal -> coil.a_2.R(coil.a_2.q, args.getOrNull(0)).toString()

            // The count check runs first. Each argument must then convert to a point, or an
            // IllegalArgumentException is thrown, and the result is always in miles.
            DISTANCE.ordinal -> {
                ArgumentValidator.checkArgCount(2, args)
                val first = coil.a_2.P(args.getOrNull(0))
                val second = coil.a_2.P(args.getOrNull(1))
                if (first == null) throw IllegalArgumentException("Two points are required")
                if (second == null) throw IllegalArgumentException("Two points are required")
                Distance(GeoUtils.distanceMiles(first, second), JGODistanceUnit.MILE)
            }

            TO_ARRAY.ordinal -> args

            // Consecutive arguments pair up as key and value, e.g. ("a", 1, "b") gives {a=1,
            // b=null}. A later duplicate key overwrites an earlier one, and no arguments gives an
            // empty map.
            CREATE_MAP.ordinal -> buildMap {
                for (i in 0..(args.size - 1) step 2) {
                    put(args[i], args.getOrNull(i + 1))
                }
            }
            // Returns the Kotlin simple class name, e.g. "String", not JS typeof names.
            TYPE_OF.ordinal -> {
                ArgumentValidator.checkArgCount(1, args)
                val value = args.getOrNull(0)
                if (value == null) "null" else value::class.simpleName ?: "unknown"
            }
            // A null argument gives an empty string, not "null".
            ENCODE_URI.ordinal -> {
                val text = args.getOrNull(0)?.toString()
                if (text != null) text.encodeURLParameter() else ""
            }

            else -> { // CREATE_RECORD
                // The scene comes from the top stack node, so outside a Box or VariableBox2 the
                // result is null, as it is for a missing or blank form name.
                ArgumentValidator.checkArgCount(1, args)
                val scene = when (val top = stack.topNode()) {
                    is Box -> top.params.scene
                    is VariableBox2 -> top.scene
                    else -> return null
                }
                val formName = args.getOrNull(0)?.toString()
                    ?.takeIf { it.isNotBlank() }
                    ?: return null
                FormObject(scene, formName)
            }
        }
    }

    /**
     * Each ordinal must stay unique, because call matches on the ordinal value, not on instance
     * identity.
     */
    companion object {
        @JvmField
        val MAX = JsBuiltinFunction(0)
        @JvmField
        val MIN = JsBuiltinFunction(1)
        @JvmField
        val ROUND = JsBuiltinFunction(2)
        @JvmField
        val FLOOR = JsBuiltinFunction(3)
        @JvmField
        val CEIL = JsBuiltinFunction(4)
        @JvmField
        val ABS = JsBuiltinFunction(5)
        @JvmField
        val PARSE_NUMBER = JsBuiltinFunction(6)
        @JvmField
        val PARSE_INT = JsBuiltinFunction(7)
        @JvmField
        val PARSE_FLOAT = JsBuiltinFunction(8)
        @JvmField
        val TO_STRING = JsBuiltinFunction(9)
        @JvmField
        val DISTANCE = JsBuiltinFunction(10)
        @JvmField
        val TO_ARRAY = JsBuiltinFunction(11)
        @JvmField
        val CREATE_MAP = JsBuiltinFunction(12)
        @JvmField
        val TYPE_OF = JsBuiltinFunction(13)
        @JvmField
        val ENCODE_URI = JsBuiltinFunction(14)
        @JvmField
        val CREATE_RECORD = JsBuiltinFunction(15)
    }
}
