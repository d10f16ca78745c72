/*
 * Parser rule context with rule index 14 that gives subclasses ANTLR's copyFrom through the final
 * copyFromContext.
 */
package com.calreren.sdk.telvivia;

import org.antlr.v4.runtime.ParserRuleContext;

public class CopyableContext extends ParserRuleContext {
  public final void copyFromContext(final CopyableContext ctx) {
    super.copyFrom(ctx);
  }

  @Override
  public final int getRuleIndex() {
    return 14;
  }
}
