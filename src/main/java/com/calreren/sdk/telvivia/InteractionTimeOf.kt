/*
 * Pairs a FormFieldBox2 with its last interaction time, evaluated against the stored stack.
 */
package com.calreren.sdk.telvivia

import com.calreren.sdk.box.FormFieldBox2
import com.calreren.sdk.parsers.ParseStack
import com.calreren.sdk.util.Duration

internal class InteractionTimeOf(
    private val stack: ParseStack
) : (FormFieldBox2) -> Pair<FormFieldBox2, Duration>? {
    override fun invoke(field: FormFieldBox2): Pair<FormFieldBox2, Duration>? {
        // A null time gives a null pair, so fields never interacted with drop out. A non-Duration
        // value makes the cast throw.
        val time = field.lastInteractionTime.evaluate(stack) as Duration?
        return time?.let { field to it }
    }
}
