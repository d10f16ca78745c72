package com.calreren.sdk.telvivia;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.tree.ParseTreeListener;
import org.antlr.v4.runtime.tree.ParseTreeVisitor;

/**
 * Parse tree node for rule index 15. It has no visit method of its own, so a TelviViaBaseVisitor
 * just visits its children. Listeners are never notified on enter or exit.
 */
public final class ObjectLiteralContext extends ParserRuleContext {
    @Override // org.antlr.v4.runtime.ParserRuleContext
    public final Object accept(ParseTreeVisitor parseTreeVisitor) {
        return parseTreeVisitor instanceof TelviViaBaseVisitor ? ((TelviViaBaseVisitor) parseTreeVisitor).visitChildren(this) : parseTreeVisitor.visitChildren(this);
    }

    @Override // org.antlr.v4.runtime.ParserRuleContext
    public final void enterRule(ParseTreeListener parseTreeListener) {
    }

    @Override // org.antlr.v4.runtime.ParserRuleContext
    public final void exitRule(ParseTreeListener parseTreeListener) {
    }

    @Override // org.antlr.v4.runtime.ParserRuleContext
    public final int getRuleIndex() {
        return 15;
    }
}
