package com.calreren.sdk.telvivia

import org.antlr.v4.runtime.ParserRuleContext
import org.antlr.v4.runtime.tree.ParseTreeListener
import org.antlr.v4.runtime.tree.ParseTreeVisitor

/**
 * Parser rule context shared by several rules, selected by [ruleKind]:
 * 0 = array literal, 1 = object literal, any other value = a rule wrapping a single expression.
 */
internal class CompositeLiteralContext(
    ctx: ParserRuleContext?,
    invokingState: Int,
    val ruleKind: Int,
) : ParserRuleContext(ctx, invokingState) {

    /**
     * Array and object literals report their own rule indices. Every wrapping kind reports 0.
     */
    override fun getRuleIndex(): Int = when (ruleKind) {
        0 -> 11
        1 -> 12
        else -> 0
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T> accept(visitor: ParseTreeVisitor<out T>): T {
        // Any TelviViaBaseVisitor that reaches here must be a ValueEvaluator, because the cast below
        // is unchecked against it. Other visitors only walk the children.
        if (visitor !is TelviViaBaseVisitor) return visitor.visitChildren(this)
        val ev = visitor as ValueEvaluator

        val result: Any? = when (ruleKind) {
            0 -> { // arrayLiteralExpression
                val innerCtx = getRuleContext(JsParseRuleContext::class.java, 0)
                val elemCtxs = innerCtx?.getRuleContexts(JsGrammarRuleContext::class.java)
                // args stays null when there is no inner context, and that null reaches
                // spreadArguments.
                val args = elemCtxs?.map { child ->
                    val expr = child.getRuleContext(RuleContextBase::class.java, 0)
                    // token 37 marks a spread element
                    Argument(ev.visit(expr), child.getToken(37, 0) != null)
                }
                TelviViaEvaluator.spreadArguments(args)
            }
            1 -> { // objectLiteralExpression
                val primaryCtx = getRuleContext(PrimaryExpressionContext::class.java, 0)
                val delegate = ev.delegate
                val members = primaryCtx?.getRuleContexts(CopyableContext::class.java)?.map { member ->
                    val assignment = member as CopyContext
                    val nameCtx = assignment.getRuleContext(ObjectLiteralContext::class.java, 0)
                    // token 44 is a string literal key, token 43 an identifier key
                    val stringToken = nameCtx.getToken(44, 0)
                    // A key is resolved as a string literal (unescaped), then an identifier's
                    // text, then an evaluated numeric literal. It is null if none is present.
                    val key: Any? = if (stringToken != null) {
                        TelviViaEvaluator.unescapeString(stringToken.text)
                    } else {
                        val identCtx = nameCtx.getRuleContext(TelviViaRuleContext::class.java, 0)
                        if (identCtx != null) {
                            identCtx.getToken(43, 0).toString()
                        } else {
                            nameCtx.getRuleContext(NumberLiteralContext::class.java, 0)?.let { ev.visitNumber(it) }
                        }
                    }
                    val value = ev.visit(assignment.getRuleContext(RuleContextBase::class.java, 0))
                    key to value
                }
                // Duplicate keys keep the last value. A missing primary context yields an empty
                // map, not null.
                members?.toMap() ?: emptyMap<Any?, Any?>()
            }
            else -> { // evaluate the single wrapped expression
                val expr = getRuleContext(RuleContextBase::class.java, 0)
                ev.visit(expr)
            }
        }
        // The caller's T must match what this kind produces: the spread result, a Map, or the
        // wrapped value.
        return result as T
    }

    /**
     * These are no-ops, so listeners get no enter or exit events for this node.
     */
    override fun enterRule(listener: ParseTreeListener?) {}
    override fun exitRule(listener: ParseTreeListener?) {}
}
