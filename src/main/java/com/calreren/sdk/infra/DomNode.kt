package com.calreren.sdk.infra

import org.jsoup.nodes.Element

/** A node of a parsed HTML document (the markup of text boxes, read for the fonts it uses). */
interface DomNode

/** A DomNode backed by a Jsoup element. */
class JsoupDomNode(val element: Element) : DomNode
