/*
 * Returns coil.a_2.Q(it) when it is non-null, and otherwise kotlin.sequences.n_2.p2(it).
 */
package com.calreren.sdk.telvivia

internal object SumSequenceFn : (Any?) -> Any? {
    override fun invoke(it: Any?): Sequence<*> {
        val seq1 = coil.a_2.Q(it)
        return seq1 ?: kotlin.sequences.n_2.p2(it)
    }
}
