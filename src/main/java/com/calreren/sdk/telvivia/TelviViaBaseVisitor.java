/*
 * Declares the two visits a TelviVia visitor must supply: number literals give a Number, and
 * expressions give any Object.
 */
package com.calreren.sdk.telvivia;

import org.antlr.v4.runtime.tree.AbstractParseTreeVisitor;

public abstract class TelviViaBaseVisitor extends AbstractParseTreeVisitor {

    public abstract Number visitNumber(NumberLiteralContext ctx);

    public abstract Object visitExpression(TelviViaExpressionContext ctx);
}
