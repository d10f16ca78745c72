/*
 * Parse tree node whose constructor takes over another CopyableContext's state through
 * copyFromContext. Its listener hooks do nothing, and TelviVia visitors and any other visitor
 * alike only visit its children.
 */
package com.calreren.sdk.telvivia;

import org.antlr.v4.runtime.tree.ParseTreeListener;
import org.antlr.v4.runtime.tree.ParseTreeVisitor;

public final class CopyContext extends CopyableContext {
  public CopyContext(final CopyableContext ctx) {
    this.copyFromContext(ctx);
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
