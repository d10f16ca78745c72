package com.calreren.sdk.assets

import com.calreren.sdk.box.params.`JGOFontParams$FontWeight` as FontWeight
import com.calreren.sdk.infra.DomNode
import com.calreren.sdk.infra.JsoupDomNode

/**
 * Walks an HTML DOM and yields a font descriptor for every element that
 * changes the font inherited from its parent.
 *
 * ## Tags supported:
 * - <b> <strong> <em> <i>
 * - <dfn> <cite>
 * - <font>
 */
internal fun extractFontDescriptorsFromHtml(
    node: DomNode,
    font: JGOFontDescriptor
): Sequence<JGOFontDescriptor> = sequence {
    // Only Jsoup-backed nodes are accepted; any other DomNode throws ClassCastException here.
    val element = (node as JsoupDomNode).element
    val newFont = when (element.tagName().lowercase()) {
        "strong", "b" -> font.copy(weight = FontWeight.BOLD)
        "em", "i", "dfn", "cite" -> font.copy(italic = true)
        "font" -> {
            val face = if (element.hasAttr("face")) {
                element.attr("face")
            } else {
                null
            }
            // A font tag without a face keeps the same instance, so the check below does not yield
            // it.
            if (face == null) {
                font
            } else {
                val descriptor =
                    JGOFontDescriptor.fromFilename(face)
                // Only the family comes from the face; weight and italic stay inherited.
                font.copy(family = descriptor.family)
            }
        }
        else -> font
    }
    // Only fonts that differ from the inherited one and have a non-blank family are yielded.
    if (newFont !== font && !newFont.family.isNullOrBlank()) {
        yield(newFont)
    }
    // Children inherit newFont, so <b><i>x</i></b> yields bold, then bold italic.
    for (child in element.children().map { JsoupDomNode(it) }) {
        yieldAll(
            extractFontDescriptorsFromHtml(child, newFont)
        )
    }
}
