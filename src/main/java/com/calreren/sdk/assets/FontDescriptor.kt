package com.calreren.sdk.assets

import com.calreren.sdk.box.params.`JGOFontParams$FontWeight`

/** The Kotlin name of the font descriptor (AndroidFontLoader, the preloads). */
typealias FontDescriptor = JGOFontDescriptor

/** A descriptor with some of its parts replaced (the HTML font walk: <b> makes it bold...). */
fun JGOFontDescriptor.copy(
    family: String = this.family,
    weight: `JGOFontParams$FontWeight` = this.weight,
    italic: Boolean = this.italic,
): JGOFontDescriptor = JGOFontDescriptor(family, weight, italic)
