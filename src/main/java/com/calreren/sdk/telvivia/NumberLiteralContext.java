package com.calreren.sdk.telvivia;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.tree.ParseTreeListener;
import org.antlr.v4.runtime.tree.ParseTreeVisitor;

/**
 * Parse tree node for rule index 10. TelviVia visitors dispatch it to visitNumber, other visitors
 * only visit its children, and its listener hooks do nothing.
 */
public final class NumberLiteralContext extends ParserRuleContext {
  @Override
  public final int getRuleIndex() {
    return 10;
  }

  @Override
  public final void enterRule(final ParseTreeListener listener) {
  }

  @Override
  public final void exitRule(final ParseTreeListener listener) {
  }

  @Override
  public final Object accept(final ParseTreeVisitor visitor) {
    if (visitor instanceof TelviViaBaseVisitor) {
      return ((TelviViaBaseVisitor) visitor).visitNumber(this);
    } else {
      return visitor.visitChildren(this);
    }
  }
}
