package com.calreren.sdk.util

import kotlin.math.min
import kotlin.math.pow

/**
 * Lazily yields every variant of text in which each lookalike position is either kept or replaced.
 * Permutation 0 replaces nothing, so text itself comes first. Positions are kept in a set, so each
 * one counts only once.
 */
internal fun loosePermutations(text: String) = sequence {
    //  determine how many lookalikes exist in the string
    val indexes = mutableSetOf<Int>()

    for (lookalike in JGOStringUtils.lookalikes.keys) {
        var index = 0
        while (index < text.length) {
            index = text.indexOf(lookalike, index)
            if (index < 0) {
                break
            }

            indexes += index
            index++
        }
    }

    // cap the number of permutations at a particular power of 2
    val indexesCap = 10

    // this is 2**indexes.size, as long as that value doesn't exceed 2**indexesCap
    val replaceCount = (2.0.pow(min(indexes.size, indexesCap))).toLong()

    // and this is every possible permutation for n number of lookalikes in the string
    for (permutation in 0L until replaceCount) {
        var permutationString = text
        // Bit k of permutation decides whether the k-th recorded position is replaced. For
        // example, 5 (binary 101) replaces the first and third positions.
        for ((bit, index) in indexes.withIndex()) {
            if (permutation and (1L shl bit) != 0L) {
                permutationString = permutationString.substring(0, index) +
                        "${JGOStringUtils.lookalikes[permutationString[index]]}" +
                        permutationString.substring(index + 1)
            }
        }
        yield(permutationString)
    }
}
