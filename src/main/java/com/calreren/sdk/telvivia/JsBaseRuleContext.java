package com.calreren.sdk.telvivia;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.tree.ParseTreeListener;
import org.antlr.v4.runtime.tree.ParseTreeVisitor;

/**
 * Parse-tree node with rule index 7. Every visitor, including TelviViaBaseVisitor, just visits its
 * children, and the listener hooks do nothing.
 */
public final class JsBaseRuleContext extends ParserRuleContext {
    @Override
    public final Object accept(ParseTreeVisitor parseTreeVisitor) {
        if (parseTreeVisitor instanceof TelviViaBaseVisitor) {
            return parseTreeVisitor.visitChildren(this);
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
        return 7;
    }
}
