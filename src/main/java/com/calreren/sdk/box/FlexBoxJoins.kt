/*
 * Kotlin-side bridges for the flex layout code: two Box extensions forward content-size queries to
 * the box's own getters, and two resolver properties read the axes of the resolved box's scroll
 * direction.
 */
package com.calreren.sdk.box

import com.calreren.sdk.box.params.BoxAttributeResolver
import com.calreren.sdk.parsers.ParseStack

// FlexBox and StretchChildChecker names.
internal typealias MaxChildGrowExpression = MaxChildAttributeExpression
internal fun Box.provideContentHeight(size: JGOContentSize, context: ParseStack): Float = getContentHeight(size, context)
internal fun Box.provideContentWidth(size: JGOContentSize, context: ParseStack): Float = getContentWidth(size, context)
/** Whether the box's scroll direction includes the vertical (horizontal) axis. */
internal val BoxAttributeResolver.includesVertical: Boolean get() = box.scrollDirection.includesVertical
internal val BoxAttributeResolver.includesHorizontal: Boolean get() = box.scrollDirection.includesHorizontal
