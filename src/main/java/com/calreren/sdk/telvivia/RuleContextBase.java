/*
 * Base parse-tree node for rule index 5; subclasses such as TernaryExpressionContext take over
 * another node's state through copyFromContext.
 */
package com.calreren.sdk.telvivia;

import org.antlr.v4.runtime.ParserRuleContext;

public class RuleContextBase extends ParserRuleContext {
    /**
     * Delegates to ParserRuleContext.copyFrom, which copies the other node's parent, tokens and
     * invoking state into this one.
     */
    public final void copyFromContext(RuleContextBase ctx) {
        super.copyFrom(ctx);
    }

    @Override // org.antlr.v4.runtime.ParserRuleContext
    public final int getRuleIndex() {
        return 5;
    }
}
