/*
 * Parse-tree node, rule index 4, that evaluates its expression children into a list. A
 * TelviViaBaseVisitor, cast to ValueEvaluator, gets a list of results; any other visitor just
 * visits the children, and listener hooks do nothing.
 */
package com.calreren.sdk.telvivia;

import java.util.ArrayList;
import java.util.List;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.tree.ParseTreeListener;
import org.antlr.v4.runtime.tree.ParseTreeVisitor;

public final class ArgumentListContext extends ParserRuleContext {
    @Override
    public final Object accept(ParseTreeVisitor parseTreeVisitor) {
        if (parseTreeVisitor instanceof TelviViaBaseVisitor) {
            // Assumes every TelviViaBaseVisitor reaching here is a ValueEvaluator. Otherwise the
            // cast throws ClassCastException.
            ValueEvaluator evaluator = (ValueEvaluator) ((TelviViaBaseVisitor) parseTreeVisitor);
            // Only children that are RuleContextBase instances are evaluated, in child order, so
            // the result has one entry per such child and is empty when there are none.
            List ruleContexts = getRuleContexts(RuleContextBase.class);
            Iterable iterable = (Iterable) ruleContexts;
            ArrayList list = new ArrayList<>(kotlin.collections.a0_2.H0(iterable, 10));
            for (RuleContextBase expression : (Iterable<RuleContextBase>) iterable) {
                list.add(evaluator.visit(expression));
            }
            return list;
        }
        return parseTreeVisitor.visitChildren(this);
    }

    @Override
    public final void enterRule(ParseTreeListener parseTreeListener) {
    }

    @Override
    public final void exitRule(ParseTreeListener parseTreeListener) {
    }

    @Override
    public final int getRuleIndex() {
        return 4;
    }
}
