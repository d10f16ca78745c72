/*
 * Defers visiting a ternary's second RuleContextBase child (zero-based index 1) until the function
 * is invoked.
 */
package com.calreren.sdk.telvivia

internal class TernaryConsequent(
    private val evaluator: ValueEvaluator,
    private val ctx: TernaryExpressionContext
) : () -> Any? {
    override fun invoke(): Any? = evaluator.visit(ctx.getRuleContext(RuleContextBase::class.java, 1))
}
