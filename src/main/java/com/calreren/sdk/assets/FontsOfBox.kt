/*
 * Maps a box to a lazily evaluated sequence of the font descriptors that fontsFromBox yields for
 * it.
 */
package com.calreren.sdk.assets

import com.calreren.sdk.box.Box

internal class FontsOfBox(
    private val assetPreloader: AssetPreloader
) : (Box) -> Sequence<JGOFontDescriptor> {
    override fun invoke(box: Box): Sequence<JGOFontDescriptor> =
        sequence { fontsFromBox(box) }
}
