package androidx.compose.runtime

import `j$`.util.function.`DoubleUnaryOperator$Wrapper`
import androidx.compose.ui.g_2
import androidx.compose.ui.graphics.h0_2
import androidx.compose.ui.graphics.w_2
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.b_2
import androidx.compose.ui.input.pointer.d0_2
import androidx.compose.ui.focus.h_2
import androidx.compose.ui.m_2
import androidx.compose.ui.n_2
import androidx.compose.ui.node.f0_2
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.util.Log
import com.google.android.gms.internal.mlkit_common.zzbh
import com.google.android.gms.internal.mlkit_common.zzbl
import com.google.android.gms.internal.mlkit_vision_common.zzae
import com.google.android.gms.internal.mlkit_vision_common.zzai
import java.io.IOException
import java.util.Arrays
import java.util.Collections
import kotlin.jvm.internal.Intrinsics

fun logWarning(prefix: String, suffix: String, tag: String) {
    Log.w(tag, prefix.plus(suffix))
}

fun makeUnmodifiable(map: HashMap<Any?, Any?>) {
    Collections.unmodifiableMap(HashMap(map))
}

fun packPathArgs(name: String, first: FloatArray, second: FloatArray, forward: w_2, inverse: w_2, min: Float, max: Float): Array<Any?> {
    return arrayOf<Any?>(name, first, second, `DoubleUnaryOperator$Wrapper`.convert(forward), `DoubleUnaryOperator$Wrapper`.convert(inverse), min, max)
}

fun testPredicate(element: androidx.compose.ui.l_2, predicate: (androidx.compose.ui.l_2) -> Any?): Boolean {
    return predicate.invoke(element) as Boolean
}

// Searches the ancestors of the node for one that provides the local, falling back to its default value.
fun findAncestorValue(node: androidx.compose.ui.modifier.f_2, local: androidx.compose.ui.modifier.i_2): Any? {
    val ownNode = (node as m_2).a
    val attached = ownNode.o
    require(attached)
    if (!attached) {
        throw IllegalStateException("visitAncestors called on an unattached node".toString())
    }
    var current: m_2? = ownNode.e
    var layoutNode: f0_2? = kotlin.text.i_2.Z0(node)
    while (layoutNode != null) {
        if ((layoutNode.B.e.d and 0x20) != 0) {
            while (current != null) {
                if ((current.c and 0x20) != 0) {
                    var candidate: m_2? = current
                    var stack: o.g_2? = null
                    while (candidate != null) {
                        if (candidate is androidx.compose.ui.modifier.f_2) {
                            if (candidate.H().k(local)) {
                                return candidate.H().r(local)
                            }
                        } else if ((candidate.c and 0x20) != 0 && candidate is androidx.compose.ui.node.k_2) {
                            var delegate: m_2? = candidate.q
                            var count = 0
                            while (delegate != null) {
                                if ((delegate.c and 0x20) != 0) {
                                    count++
                                    if (count == 1) {
                                        candidate = delegate
                                    } else {
                                        if (stack == null) {
                                            stack = o.g_2(arrayOfNulls<m_2>(16))
                                        }
                                        if (candidate != null) {
                                            stack.b(candidate)
                                            candidate = null
                                        }
                                        stack.b(delegate)
                                    }
                                }
                                delegate = delegate.f
                            }
                            if (count == 1) {
                                continue
                            }
                        }
                        candidate = kotlin.text.i_2.w(stack)
                    }
                }
                current = current.e
            }
        }
        layoutNode = layoutNode.s()
        current = layoutNode?.B?.d
    }
    return local.a.invoke()
}

fun combineModifiers(modifier: n_2, other: n_2): n_2 {
    val companion = n_2.a
    return if (other !== androidx.compose.ui.k_2.c) g_2(modifier, other) else modifier
}

suspend fun awaitMainPass(scope: b_2): Any? {
    return (scope as d0_2).b(PointerEventPass.Main)
}

fun unfocus(focusManager: h_2) {
    (focusManager as androidx.compose.ui.focus.l_2).a(false, true)
}

fun applyPaint(target: androidx.compose.ui.graphics.o_2, paint: h0_2) {
    target.p(paint, 1)
}

fun scaleAndOffset(value: Int, multiplier: Int, divisor: Int, offset: Int): Int {
    return value * multiplier / divisor + offset
}

fun createOptions(value: Int): zzbl {
    val builder: zzbh = zzbh()
    builder.zza(value)
    return builder.zzb()
}

fun createOptionsWithMap(map: HashMap<Any?, Any?>, value: Int): zzbl {
    Collections.unmodifiableMap(HashMap(map))
    val builder: zzbh = zzbh()
    builder.zza(value)
    return builder.zzb()
}

fun createOptionsV(value: Int): zzai {
    val builder: zzae = zzae()
    builder.zza(value)
    return builder.zzb()
}

fun combineFilters(first: h.f_2, second: h.f_2, third: h.f_2): h.f_2 {
    return first.p().a(second).a(third)
}

fun putPair(map: HashMap<Any?, Any?>, firstKey: Int?, firstValue: String, secondKey: Int, secondValue: String): Int? {
    map.put(firstKey, firstValue)
    val boxedKey: Int? = secondKey
    map.put(boxedKey, secondValue)
    return boxedKey
}

fun appendViewLabel(view: RecyclerView, sb: StringBuilder): String {
    sb.append(view.exceptionLabel())
    return sb.toString()
}

fun appendExceptionMessage(exception: IOException, sb: StringBuilder): String {
    sb.append(exception.message)
    return sb.toString()
}

fun formatFragment(prefix: String, fragment: Fragment, suffix: String): String {
    return prefix.plus(fragment).plus(suffix)
}

fun concatWithChar(prefix: String, text: String, c: Char): String {
    return prefix.plus(text).plus(c)
}

fun appendAll(sb: StringBuilder, first: String, second: String, third: String): String {
    sb.append(first)
    sb.append(second)
    sb.append(third)
    return sb.toString()
}

fun formatMessage(args: Array<Any?>, count: Int, format: String, message: String): String {
    val formatted: String = String.format(format, *Arrays.copyOf(args, count))
    return formatted
}

fun putListAndCreate(key: Int, map: HashMap<Any?, Any?>, list: ArrayList<Any?>, capacity: Int, item: String): ArrayList<Any?> {
    map.put(key, list)
    val arrayList: ArrayList<Any?> = ArrayList<Any?>(capacity)
    arrayList.add(item)
    return arrayList
}

fun addAndPut(list: ArrayList<Any?>, item: String, key: Int, map: HashMap<Any?, Any?>, other: ArrayList<Any?>, capacity: Int): ArrayList<Any?> {
    list.add(item)
    map.put(key, other)
    val arrayList: ArrayList<Any?> = ArrayList<Any?>(capacity)
    return arrayList
}

fun mapClassToValue(source: zzbl, cls: Class<*>, value: zzbl): HashMap<Any?, Any?> {
    val map: HashMap<Any?, Any?> = HashMap<Any?, Any?>()
    source.javaClass
    map.put(cls, value)
    return map
}

fun putFourEntries(first: Int, map: HashMap<Any?, Any?>, firstKey: String, second: Int, secondKey: String, third: Int, thirdKey: String, fourth: Int, fourthKey: String) {
    map.put(firstKey, first)
    map.put(secondKey, second)
    map.put(thirdKey, third)
    map.put(fourthKey, fourth)
}

// Throws if any argument is null, naming it by the matching string.
fun requireNonNulls(first: d_2?, firstName: String, second: y1_2?, secondName: String, third: q1_2?, thirdName: String) {
    Intrinsics.checkNotNullParameter(first, firstName)
    Intrinsics.checkNotNullParameter(second, secondName)
    Intrinsics.checkNotNullParameter(third, thirdName)
}

fun checkNullCast(value: androidx.compose.ui.text.font.Font?) {
    if (value == null) {
        return
    }
    throw ClassCastException()
}

fun throwCast(value: Any?) {
    throw ClassCastException()
}

fun appendSubstring(str: String, start: Int, end: Int, sb: StringBuilder, str2: String) {
    sb.append(str.substring(start, end))
    sb.append(str2)
}
