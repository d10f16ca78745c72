/*
 * Parse-tree node for a conditional expression that evaluates itself when visited by a
 * ValueEvaluator. accept visits the first child expression and tests the result with the
 * delegate's jsOperators.isTruthy. It then invokes exactly one of TernaryConsequent or
 * TernaryAlternate, so the other branch never runs. The node takes its state from an existing
 * RuleContextBase, and listeners receive no enter or exit callbacks.
 */
package com.calreren.sdk.telvivia;

import org.antlr.v4.runtime.tree.ParseTreeListener;
import org.antlr.v4.runtime.tree.ParseTreeVisitor;

import kotlin.jvm.functions.Function0;
import intrinsics.Intrinsics;

public final class TernaryExpressionContext extends RuleContextBase {
    /**
     * ctx should already hold the parsed children, because accept reads them through
     * getRuleContext.
     */
    public TernaryExpressionContext(RuleContextBase ctx) {
        copyFromContext(ctx);
    }

    @Override // org.antlr.v4.runtime.ParserRuleContext
    public final Object accept(ParseTreeVisitor parseTreeVisitor) {
        // Any other visitor only walks the children. A TelviViaBaseVisitor must be a ValueEvaluator,
        // or the cast fails.
        if (!(parseTreeVisitor instanceof TelviViaBaseVisitor)) {
            return parseTreeVisitor.visitChildren(this);
        }
        ValueEvaluator valueEvaluator = (ValueEvaluator) ((TelviViaBaseVisitor) parseTreeVisitor);
        valueEvaluator.getClass();
        // Takes the first RuleContextBase child as the condition. The branch subtrees are found
        // inside TernaryConsequent and TernaryAlternate, which receive this node.
        RuleContextBase condition = getRuleContext(RuleContextBase.class, 0);
        Intrinsics.checkNotNullExpressionValue(condition, "singleExpression(...)");
        Object conditionValue = valueEvaluator.visit(condition);
        Function0 whenTrue = new TernaryConsequent(valueEvaluator, this);
        Function0 whenFalse = new TernaryAlternate(valueEvaluator, this);
        TelviViaEvaluator delegate = valueEvaluator.delegate;
        delegate.getClass();
        // Example: when isTruthy returns false, only whenFalse.invoke runs and whenTrue is never
        // invoked.
        return delegate.jsOperators.isTruthy(conditionValue) ? whenTrue.invoke() : whenFalse.invoke();
    }

    @Override // org.antlr.v4.runtime.ParserRuleContext
    public final void enterRule(ParseTreeListener parseTreeListener) {
    }

    @Override // org.antlr.v4.runtime.ParserRuleContext
    public final void exitRule(ParseTreeListener parseTreeListener) {
    }
}
