package com.calreren.sdk.box.params

import com.calreren.sdk.parsers.ParseStack

/**
 * The text, including the rendered parse stack, is built only when invoked.
 */
private class EvalRecursionMessage(
    private val attribute: JGONodeAttribute,
    private val context: ParseStack,
) : () -> String by {
    "Recursion evaluating $attribute: ${context.render(true)}"
}
