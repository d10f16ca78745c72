/*
 * Visitor that turns TelviVia parse trees into values. Each result coming out of visit passes
 * through delegate.resolveLazy, member access asks the delegate for a property, and number
 * literals are parsed from one of three token types.
 */
package com.calreren.sdk.telvivia;

import com.calreren.sdk.network.NetworkUtils;
import org.antlr.v4.runtime.tree.ParseTree;

public final class ValueEvaluator extends TelviViaBaseVisitor {
  public final TelviViaEvaluator delegate;
  public final com.ibm.icu.text.l_2 locals;

  public ValueEvaluator(final TelviViaEvaluator delegate, final com.ibm.icu.text.l_2 locals) {
    ua.l_2.M(delegate, "delegate");
    ua.l_2.M(locals, "locals");
    this.delegate = delegate;
    this.locals = locals;
  }

  @Override
  public final Object visitExpression(final TelviViaExpressionContext ctx) {
    ua.l_2.M(ctx, "ctx");
    // super.visit bypasses this class's resolveLazy step for the object expression. The property
    // name is then taken from token type 43 in the first TelviViaRuleContext child.
    Object expr = super.visit(ctx.getSingleExpression());
    TelviViaRuleContext ruleContext = ctx.getRuleContext(TelviViaRuleContext.class, 0);
    ParseTree id = ruleContext.getToken(43, 0);
    return delegate.getProperty(expr, id.toString());
  }

  @Override
  public final Number visitNumber(final NumberLiteralContext ctx) {
    ua.l_2.M(ctx, "ctx");
    // decimal literal: integer if it fits a long, else floating point
    ParseTree token = ctx.getToken(40, 0);
    String text;
    if (token != null) {
      text = token.getText();
      ua.l_2.L(text, "getText(...)");
      Number number;
      // Long.parseLong rejects fractions, exponents and values beyond the long range, so 42 stays
      // a Long while 1.5 or 9223372036854775808 become a Double.
      try {
        number = Long.parseLong(text);
      } catch (NumberFormatException e) {
        number = Double.parseDouble(text);
      }
      return number;
    } else {
      // hexadecimal literal, two-character prefix stripped
      token = ctx.getToken(41, 0);
      if (token != null) {
        text = token.getText();
        ua.l_2.L(text, "getText(...)");
        // Only the digits after the prefix are parsed, so a literal written 0x1F gives 31.
        String digits = text.substring(2);
        ua.l_2.L(digits, "substring(...)");
        NetworkUtils.checkRadix(16);
        return Long.parseLong(digits, 16);
      } else {
        // octal literal
        token = ctx.getToken(42, 0);
        if (token != null) {
          text = token.getText();
          ua.l_2.L(text, "getText(...)");
          NetworkUtils.checkRadix(8);
          // No prefix is removed, so the whole token text is parsed in base 8 and text 017 gives
          // 15.
          return Long.parseLong(text, 8);
        }
      }
    }

    // Reached only when the context holds none of token types 40, 41 or 42.
    return null;
  }

  @Override
  public final Object visit(final ParseTree tree) {
    ua.l_2.M(tree, "tree");
    // Nested visits that go through this method are resolved by delegate.resolveLazy as well, not
    // only the outermost one.
    Object result = super.visit(tree);
    return delegate.resolveLazy(result);
  }
}
