/*
 * Parse tree node for rule index 9 that carries nothing beyond ParserRuleContext state. Its
 * listener hooks do nothing, and TelviVia visitors and any other visitor alike only visit its
 * children.
 */
package com.calreren.sdk.telvivia;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.tree.ParseTreeListener;
import org.antlr.v4.runtime.tree.ParseTreeVisitor;

public final class ExpressionContext extends ParserRuleContext {
  @Override
  public final int getRuleIndex() {
    return 9;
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
      return ((TelviViaBaseVisitor) visitor).visitChildren(this);
    } else {
      return visitor.visitChildren(this);
    }
  }
}
