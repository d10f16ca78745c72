/*
 * Builds, only when invoked, a recursion message that names the attribute and the rendered parse
 * stack.
 */
package com.calreren.sdk.box.params

import com.calreren.sdk.parsers.ParseStack

class EvalRecursionMessage(
    private val attribute: NodeAttribute,
    private val context: ParseStack,
) : () -> String by {
    "Recursion evaluating $attribute: ${context.render(true)}"
}
