/*
 * ANTLR parse-tree node that reports rule index 1. Visiting it visits its children, and listeners
 * receive no enter or exit callbacks for it.
 */
package com.calreren.sdk.telvivia;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.tree.ParseTreeListener;
import org.antlr.v4.runtime.tree.ParseTreeVisitor;

public final class JsParseRuleContextAlt extends ParserRuleContext {
    @Override
    public final int getRuleIndex() {
        return 1;
    }

    @Override
    public final <T> T accept(ParseTreeVisitor<? extends T> visitor) {
        // Both branches call visitChildren(this) on the same visitor, so a TelviViaBaseVisitor
        // gets the same result as any other visitor.
        return visitor instanceof TelviViaBaseVisitor ? (T) ((TelviViaBaseVisitor) visitor).visitChildren(this) : (T) visitor.visitChildren(this);
    }

    @Override
    public final void enterRule(ParseTreeListener listener) {
    }

    @Override
    public final void exitRule(ParseTreeListener listener) {
    }
}
