package com.calreren.sdk.telvivia

internal class TernaryAlternate(
    private val evaluator: JGOJSLiteVisitor,
    private val ctx: ArithmeticParser.TernaryExpressionContext
) : () -> Any? {
    /**
     * Child 2 is the branch after ":". It is visited only when invoked.
     */
    override fun invoke(): Any? = evaluator.visit(ctx.singleExpression(2))
}
