/*
 * Function object that takes the font out of a descriptor-font pair.
 */
package com.calreren.sdk.assets

import androidx.compose.ui.text.font.Font as o_2

internal object FamilyFontSelector : (Pair<JGOFontDescriptor, o_2>) -> o_2 {
    override fun invoke(descriptorWithFont: Pair<JGOFontDescriptor, o_2>): o_2 =
        descriptorWithFont.second
}
