package com.calreren.sdk.telvivia;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.tree.ParseTreeListener;
import org.antlr.v4.runtime.tree.ParseTreeVisitor;

public final class JsGrammarRuleContext extends ParserRuleContext {
    @Override // org.antlr.v4.runtime.ParserRuleContext, org.antlr.v4.runtime.RuleContext, org.antlr.v4.runtime.tree.RuleNode
    public final Object accept(ParseTreeVisitor visitor) {
        // A TelviViaBaseVisitor uses its own visitChildren. Any other visitor falls back to its
        // generic one.
        return visitor instanceof TelviViaBaseVisitor ? ((TelviViaBaseVisitor) visitor).visitChildren(this) : visitor.visitChildren(this);
    }

    /**
     * Listener callbacks are empty, so tree walkers see no enter or exit events for this rule.
     */
    @Override // org.antlr.v4.runtime.RuleContext
    public final void enterRule(ParseTreeListener listener) {
    }

    @Override // org.antlr.v4.runtime.RuleContext
    public final void exitRule(ParseTreeListener listener) {
    }

    @Override // org.antlr.v4.runtime.RuleContext
    public final int getRuleIndex() {
        // In ANTLR this must equal the rule's position in the parser's rule list.
        return 3;
    }
}
