@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package androidx.compose.ui.unit

/**
 * The packed long that Constraints wraps, as lowered Java code takes constraints (a Java caller
 * sees a Constraints parameter as that long).
 */
fun Constraints.packedValue(): Long = value
