/*
 * Standalone helpers that keep no state between calls. Several read and write a packed IntArray in
 * which each group takes five consecutive ints. The second of these ints holds flag bits above a
 * 26-bit node count, and other values sit in the fourth and fifth. Two functions walk a layout
 * node's modifier chain for the first matching n1_2, expanding delegating nodes through an
 * explicit stack. The rest do a binary search with an insertion-point variant, copy arrays with
 * elements inserted or removed, test a point against an ellipse, and build Compose objects from
 * their parts.
 */
package com.calreren.sdk.persistent

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewParent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import androidx.appcompat.widget.d3_2
import androidx.compose.runtime.PersistentCompositionLocalMap as f1_2
import androidx.compose.runtime.j1_2
import androidx.compose.runtime.State as m2_2
import androidx.compose.ui.node.n1_2
import com.calreren.sdk.android.FilePersistentStore
import com.calreren.sdk.android.MmkvPersistentStore
import com.calreren.sdk.android.MmkvStoreFactory
import com.calreren.sdk.box.toJsonElement
import com.calreren.sdk.infra.AppLogger
import com.calreren.sdk.parsers.JsonSerialization
import com.calreren.sdk.property.PropertyCode
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonElement
import app.serialization.ValueModel

/**
 * Returns true when (dx/w)² + (dy/h)² is at most 1, so points on the boundary count as inside. For
 * example, dx = 3, dy = 0 and w = 4 give 9/16, which is inside, while dx = 5 gives 25/16, which is
 * outside.
 */
fun isInsideEllipse(x: Float, y: Float, centerX: Float, centerY: Float, size: Long): Boolean {
    val dx = x - centerX
    val dy = y - centerY
    val w = u.a_2.b(size)
    val h = u.a_2.c(size)
    val ellipseEquation = (dx * dx) / (w * w) + (dy * dy) / (h * h)
    return ellipseEquation <= 1.0f
}

fun walkParentsForInput(v: View, outAttrs: EditorInfo, base: InputConnection?) {
    if (base != null && outAttrs.hintText == null) {
        var p: ViewParent? = v.parent
        while (p is View) {
            p = p.parent
        }
    }
}

/**
 * If the map holds the key, the stored entry is cast to a State and its value is returned, or null
 * if the entry is null. Otherwise the value is read from key.a.
 */
fun f1_2.readCompositionLocal(key: j1_2): Any? {
    val map = this as androidx.compose.runtime.internal.d_2
    return if (map.containsKey(key)) {
        (map.get(key) as m2_2<*>?)?.value
    } else {
        key.a.value
    }
}

/**
 * Expects the list in ascending order by adjusted value, where a negative stored value has
 * modelIndex added first. Returns the match's index, or -(insertionPoint + 1) when the target is
 * absent. For adjusted values [2, 5, 9] and target 6, mid 1 moves lo to 2, mid 2 moves hi to 1,
 * and the result is -3. An empty list returns -1.
 */
fun ArrayList<androidx.compose.runtime.c_2>.binarySearchIndex(target: Int, modelIndex: Int): Int {
    var lo = 0
    var hi = this.lastIndex

    while (lo <= hi) {
        // The unsigned shift also keeps the midpoint non-negative if lo + hi overflows Int.
        val mid = (lo + hi) ushr 1  // shift instead of division
        val midValue = this[mid].a.let { if (it < 0) it + modelIndex else it }

        when {
            midValue < target -> lo = mid + 1
            midValue > target -> hi = mid - 1
            else -> return mid
        }
    }
    return -(lo + 1)
}


fun createBitmapPainter(
    image: androidx.compose.ui.graphics.ImageBitmap,
    filterQuality: Int
): androidx.compose.ui.graphics.painter.a_2 = androidx.compose.ui.graphics.painter.a_2(
    image,
    k0.g_2.b,
    kotlin.jvm.internal.n_2.b(image.b(), image.a())
).apply {
    this.i = filterQuality
}

fun createParagraph(
    style: androidx.compose.ui.text.a0_2,
    fontFamilyResolver: androidx.compose.ui.text.font.p_2,
    density: androidx.compose.ui.unit.Density,
    text: String,
    spanStyles: List<*>,
    placeholders: List<*>
): androidx.compose.ui.text.platform.c_2 = androidx.compose.ui.text.platform.c_2(
    style,
    fontFamilyResolver,
    density,
    text,
    spanStyles,
    placeholders
)

fun createSemanticsNode(
    layoutNode: androidx.compose.ui.node.f0_2,
    mergingEnabled: Boolean
): androidx.compose.ui.semantics.n_2 {
    // Bit 8 of a node's c field selects nodes to inspect, and the walk ends at the first head
    // whose d field lacks bit 8.
    var head: androidx.compose.ui.m_2? = layoutNode.B.e
    var semanticsNode: n1_2? = null
    // Walk the modifier chain from its head for the first node of kind 8 (semantics)
    if ((head.d and 8) != 0) {
        chain@ while (head != null) {
            if ((head.c and 8) != 0) {
                var node: androidx.compose.ui.m_2? = head
                var stack: o.g_2? = null
                while (node != null) {
                    if (node is n1_2) {
                        semanticsNode = node
                        break@chain
                    }
                    // A delegating node with bit 8 is expanded. A single matching delegate
                    // replaces node and the loop continues with it. Two or more are all pushed,
                    // together with the first one already taken, onto a stack that is created on
                    // first need with room for 16.
                    if ((node.c and 8) != 0 && node is androidx.compose.ui.node.k_2) {
                        var delegate = node.q
                        var count = 0
                        while (delegate != null) {
                            if ((delegate.c and 8) != 0) {
                                count++
                                if (count == 1) {
                                    node = delegate
                                } else {
                                    if (stack == null) {
                                        stack = o.g_2(arrayOfNulls<androidx.compose.ui.m_2>(16))
                                    }
                                    if (node != null) {
                                        stack.b(node)
                                        node = null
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
                    // Reached when the node gave zero or several matching delegates or could not
                    // be expanded. Node is then reloaded from the stack via i_2.w, and the inner
                    // loop ends once that gives null.
                    node = kotlin.text.i_2.w(stack)
                }
            }
            if ((head.d and 8) == 0) {
                break
            }
            head = head.f
        }
    }
    // If no n1_2 was found, the !! throws NullPointerException, and the same happens if p()
    // returns null.
    val outerNode = (semanticsNode!! as androidx.compose.ui.m_2).a
    val config = layoutNode.p()!!
    return androidx.compose.ui.semantics.n_2(outerNode, mergingEnabled, layoutNode, config)
}

/**
 * Group i starts at slot i * 5, so index 2 reads slot 11 here and tests bit 26 of the group's
 * second int.
 */
fun containsMark(index: Int, slotTable: IntArray) = slotTable[index * 5 + 1] and 0x4000000 != 0
fun getGroupSlotCount(index: Int, slotTable: IntArray) = slotTable[index * 5 + 4]
fun getGroupAnchor(index: Int, slotTable: IntArray) = slotTable[index * 5 + 3]
fun hasNodeFlag(index: Int, slotTable: IntArray) = slotTable[index * 5 + 1] and 0x10000000 != 0
/**
 * Returns a new array two elements longer, with key and tree at gapStart and gapStart + 1 and
 * later elements shifted right. For example, [a, b, c] with gapStart 1 becomes [a, key, tree, b,
 * c]. gapStart must lie in 0..members.size or copyInto throws.
 */
fun insertTwoElements(gapStart: Int, key: Any?, tree: Any?, members: Array<Any?>): Array<Any?> {
    return arrayOfNulls<Any?>(members.size + 2).also {
        members.copyInto(it, 0, 0, gapStart)
        members.copyInto(it, gapStart + 2, gapStart, members.size)
        it[gapStart] = key
        it[gapStart + 1] = tree
    }
}
fun hasAuxData(index: Int, slotTable: IntArray) = slotTable[index * 5 + 1] and 0x40000000 != 0

fun ArrayList<androidx.compose.runtime.c_2>.insertionPointIndex(
    target: Int,
    modelIndex: Int
): Int {
    val location = binarySearchIndex(target, modelIndex)
    return if (location < 0) {
        -(location + 1) // Found a gap, use that
    } else {
        location  // Found an existing slot, use it
    }
}

/**
 * The low 26 bits (mask 0x3ffffff) of the group's second int hold the node count, below the flag
 * bits tested by the other accessors.
 */
fun getNodeCount(i: Int, slotTable: IntArray) = slotTable[i * 5 + 1] and 0x3ffffff
/**
 * Inverse of insertTwoElements: drops the pair at gapStart and gapStart + 1, so [a, k, t, b, c]
 * with gapStart 1 gives [a, b, c]. An array shorter than two makes the new size negative, and
 * arrayOfNulls throws.
 */
fun removeTwoElements(gapStart: Int, members: Array<Any?>): Array<Any?> {
    return arrayOfNulls<Any?>(members.size - 2).also {
        members.copyInto(it, 0, 0, gapStart)
        members.copyInto(it, gapStart, gapStart + 2, members.size)
    }
}
fun removeElement(index: Int, arr: Array<Any?>): Array<Any?> {
    return arrayOfNulls<Any?>(arr.size - 1).also {
        arr.copyInto(it, 0, 0, index)
        arr.copyInto(it, index, index + 1, arr.size)
    }
}

/**
 * Adds to the fifth int the number of set bits in the top four bits of the second int. With bits
 * 28 and 30 set, shr 28 gives 5 and two is added. If bit 31 is set, the arithmetic shift yields a
 * negative value, which groupNodeCount maps to 3.
 */
fun getGroupEndSlot(index: Int, slotTable: IntArray): Int {
    val offset = index * 5
    return slotTable[offset + 4] + groupNodeCount(slotTable[offset + 1] shr 28)
}
fun setGroupAnchor(index: Int, anchor: Int, slotTable: IntArray) {
    androidx.compose.runtime.q_2.e(anchor >= 0)
    slotTable[index * 5 + 3] = anchor
}
fun setNodeCount(i: Int, count: Int, slotTable: IntArray) {
    // Clears only the low 26 bits and ORs in count, so the flag bits survive. Count must be at
    // least 0 and below 0x3ffffff, so the largest count that can be stored is 0x3fffffe.
    androidx.compose.runtime.q_2.e(count >= 0 && count < 0x3ffffff)
    slotTable[i * 5 + 1] = slotTable[i * 5 + 1] and 0x3ffffff.inv() or count
}

// Number of set bits in a three-bit value
fun groupNodeCount(bits: Int): Int = when (bits) {
    // Values 0 to 6 map to their bit count. The value 7 and anything outside that range, negatives
    // included, fall to the else branch and give 3.
    0 -> 0
    1, 2, 4 -> 1
    3, 5, 6 -> 2
    else -> 3
}

/**
 * On API 31 and later, the font weight adjustment from the current configuration is passed on,
 * since that property exists only from that level. Earlier versions pass 0.
 */
fun createFontFamilyResolver(context: Context): androidx.compose.ui.text.font.r_2 {
    return androidx.compose.ui.text.font.r_2(
        androidx.compose.ui.text.font.e_2(context),
        androidx.compose.ui.text.font.f_2(
            if (Build.VERSION.SDK_INT >= 31) context.resources.configuration.fontWeightAdjustment else 0
        )
    )
}

/**
 * require throws IllegalArgumentException with this message when the key is absent; otherwise
 * nothing happens.
 */
fun Bundle.requireBundleKey(key: String) = require(containsKey(key)) {
    "Bundle must contain $key"
}

/**
 * Starts from s() of the receiver, so the receiver itself is never tested. It follows s() until
 * the selector matches, and returns null if the chain ends first.
 */
fun androidx.compose.ui.node.f0_2.findAncestor(
    selector: (androidx.compose.ui.node.f0_2) -> Boolean
): androidx.compose.ui.node.f0_2? {
    var current = s()
    while (current != null) {
        if (selector(current)) {
            return current
        }
        current = current.s()
    }
    return null
}

fun loadDrawable(context: Context, resId: Int): Drawable? {
    return d3_2.d().f(context, resId)
}

/**
 * Same walk as createSemanticsNode, except that an n1_2 is accepted only when c0() is true. When
 * nothing matches it returns null instead of throwing.
 */
fun androidx.compose.ui.node.f0_2.findModifierNode(): n1_2? {
    var head: androidx.compose.ui.m_2? = this.B.e
    var mergingNode: n1_2? = null
    // Walk the modifier chain from its head for the first semantics node (kind 8) that accepts c0()
    if ((head.d and 8) != 0) {
        chain@ while (head != null) {
            if ((head.c and 8) != 0) {
                var node: androidx.compose.ui.m_2? = head
                var stack: o.g_2? = null
                while (node != null) {
                    if (node is n1_2) {
                        if (node.c0()) {
                            mergingNode = node
                            break@chain
                        }
                    } else if ((node.c and 8) != 0 && node is androidx.compose.ui.node.k_2) {
                        var delegate = node.q
                        var count = 0
                        while (delegate != null) {
                            if ((delegate.c and 8) != 0) {
                                count++
                                if (count == 1) {
                                    node = delegate
                                } else {
                                    if (stack == null) {
                                        stack = o.g_2(arrayOfNulls<androidx.compose.ui.m_2>(16))
                                    }
                                    if (node != null) {
                                        stack.b(node)
                                        node = null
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
                    node = kotlin.text.i_2.w(stack)
                }
            }
            if ((head.d and 8) == 0) {
                break
            }
            head = head.f
        }
    }
    return mergingNode
}
