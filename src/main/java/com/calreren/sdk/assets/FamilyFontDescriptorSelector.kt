/*
 * Function object that takes the descriptor out of a descriptor-font pair.
 */
package com.calreren.sdk.assets

import androidx.compose.ui.text.font.Font as o_2

internal object FamilyFontDescriptorSelector : (Pair<JGOFontDescriptor, o_2>) -> JGOFontDescriptor {
    override fun invoke(descriptorWithFont: Pair<JGOFontDescriptor, o_2>): JGOFontDescriptor =
        descriptorWithFont.first
}
