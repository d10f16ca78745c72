/*
 * Yields the fonts a box needs: a text box gives its font's assets plus, when markup is on, fonts
 * from HTML tags in its text; form text boxes give their size-params fonts.
 */
package com.calreren.sdk.assets

import com.calreren.sdk.box.AbstractFormTextBox
import com.calreren.sdk.box.Box
import com.calreren.sdk.box.TextBox
import com.calreren.sdk.infra.JsoupDomNode
import com.calreren.sdk.parsers.ParseStack
import org.jsoup.nodes.Document
import org.jsoup.parser.Parser

internal suspend fun SequenceScope<JGOFontDescriptor>.fontsFromBox(
    box: Box
) {
    when (box) {
        is TextBox -> {
            val font = box.font.resolve(ParseStack.EMPTY)
            val primaryFonts = font.toAssets()
            yieldAll(primaryFonts)
            // A null or false flag means plain text, so only the primary fonts are yielded.
            if (box.markupSupport.value != true) return

            val markupString = box.getTruncatedText(ParseStack.EMPTY) ?: ""
            // Parse the markup as a body fragment inside an empty html/head/body shell.
            val doc = Document("")
                .apply {
                    appendElement("html").apply {
                        appendElement("head")
                        appendElement("body")
                    }
                }

            val body = doc.body()
            val nodes = Parser.parseFragment(markupString, body, "").toTypedArray()
            // Detaches every parsed node except the first before all are appended to body in
            // order; with three nodes, indices 2 and 1 are removed first.
            for (i in nodes.size - 1 downTo 1) {
                nodes[i].remove()
            }
            nodes.forEach { node -> body.appendChild(node) }

            // The walk starts from the first primary asset, or from resolveFont() when toAssets
            // gives none.
            yieldAll(extractFontDescriptorsFromHtml(JsoupDomNode(doc.body()), primaryFonts.firstOrNull() ?: font.resolveFont()))
        }
        is AbstractFormTextBox -> {
            val font = box.sizeParams.resolve(ParseStack.EMPTY)
            val fonts = font.toAssets()
            yieldAll(fonts)
        }
        else -> {}
    }
}
