/*
 * Parse tree node for grammar rule 8. accept lets a TelviViaBaseVisitor or any other visitor walk
 * its children. enterRule and exitRule do nothing, so listeners get no callback for this node.
 */
package com.calreren.sdk.telvivia;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.tree.ParseTreeListener;
import org.antlr.v4.runtime.tree.ParseTreeVisitor;

public final class JsRuleContextEight extends ParserRuleContext {
    public Object accept(ParseTreeVisitor visitor) {
        return visitor instanceof TelviViaBaseVisitor
            ? ((TelviViaBaseVisitor)visitor).visitChildren(this)
            : visitor.visitChildren(this);
    }

    public void enterRule(ParseTreeListener listener) {
    }

    public void exitRule(ParseTreeListener listener) {
    }

    public int getRuleIndex() {
        return 8;
    }
}
