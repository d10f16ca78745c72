/*
 * Parse tree node with a fixed rule index of 16. It ignores listener entry and exit. On accept, a
 * TelviViaBaseVisitor gets its own visitChildren overload and any other visitor gets the
 * ParseTreeVisitor one, so this node never reaches a rule-specific visit callback.
 */
package com.calreren.sdk.telvivia;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.tree.ParseTreeListener;
import org.antlr.v4.runtime.tree.ParseTreeVisitor;

/**
 * Parser rule context that only visits its children and ignores listeners.
 */
public final class TelviViaRuleContext extends ParserRuleContext {
    @Override
    public final int getRuleIndex() {
        return 16;
    }

    @Override
    public final void enterRule(ParseTreeListener listener) {}

    @Override
    public final void exitRule(ParseTreeListener listener) {}

    @Override
    public final Object accept(ParseTreeVisitor visitor) {
        if (visitor instanceof TelviViaBaseVisitor) {
            return ((TelviViaBaseVisitor) visitor).visitChildren(this);
        }
        return visitor.visitChildren(this);
    }
}
