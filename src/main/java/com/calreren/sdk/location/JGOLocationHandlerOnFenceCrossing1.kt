/*
 * Builds, only when invoked, a text describing a fence crossing from its fence IDs, the location
 * fix and the enter flag.
 */
package com.calreren.sdk.location

@Suppress("NOTHING_TO_INLINE")
internal class JGOLocationHandlerOnFenceCrossing1(
    val fenceIds: Set<String>,
    val location: LocationFix,
    val didEnter: Boolean
) : Function0<String> {
    override fun invoke() = "onFenceCrossing($fenceIds, $location, ${didEnter})"
}
