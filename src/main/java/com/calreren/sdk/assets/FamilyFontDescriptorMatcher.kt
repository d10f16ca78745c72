/*
 * Predicate that accepts a descriptor-font pair only when its descriptor's family equals the
 * family of the descriptor given at construction.
 */
package com.calreren.sdk.assets

import androidx.compose.ui.text.font.Font as o_2

internal class FamilyFontDescriptorMatcher(
    private val descriptor: JGOFontDescriptor
) : (Pair<JGOFontDescriptor, o_2>) -> Boolean {
    override fun invoke(descriptorWithFont: Pair<JGOFontDescriptor, o_2>): Boolean =
        descriptorWithFont.first.family == descriptor.family
}
