/*
 * Converts a parse tree into a second tree of this package's node classes by a depth-first visit:
 * build enters at the entry rule, each visit method picks the node class for its rule, and fill
 * copies the source's token bounds and error state and then recurses into its rule children. The
 * class declares no fields besides the shared instance. The singleExpression labels share one node
 * class told apart by an alternative number, except the ternary, which gets its own class.
 */
package com.calreren.sdk.telvivia;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.tree.ErrorNode;
import org.antlr.v4.runtime.tree.ParseTree;
import org.antlr.v4.runtime.tree.TerminalNode;

/**
 * Rebuilds the tree that the generated ArithmeticParser returns out of this package's own
 * parse-tree classes, whose accept methods evaluate the expression. ANTLR always instantiates the
 * context classes it generates, so each node is moved over once: same tokens, same rule index,
 * same children in the same order. Every rule and every label of singleExpression has its visit
 * method here, so a grammar change that adds one fails to compile until it is mapped.
 */
public final class ArithmeticTreeBuilder extends ArithmeticBaseVisitor<ParserRuleContext> {
    private static final ArithmeticTreeBuilder INSTANCE = new ArithmeticTreeBuilder();

    private ArithmeticTreeBuilder() {
    }

    /**
     * The cast holds because visit calls entry's accept, which lands in visitEntry and returns a
     * CompositeLiteralContext.
     */
    public static CompositeLiteralContext build(ArithmeticParser.EntryContext entry) {
        return (CompositeLiteralContext) INSTANCE.visit(entry);
    }

    /**
     * Gives target the tokens, invoking state and error of source, and the converted children of
     * source. Terminal nodes are moved over as they are.
     */
    private ParserRuleContext fill(ParserRuleContext target, ParserRuleContext source) {
        // invokingState is copied even where a constructor already took it, as in visitEntry and
        // the literal visits, so the source's value is what remains.
        target.invokingState = source.invokingState;
        // start and stop are the same Token objects, so the new node still points into the
        // original token stream.
        target.start = source.start;
        target.stop = source.stop;
        // Keeping exception leaves the parser's recognition error for this rule on the new node.
        target.exception = source.exception;
        // ANTLR leaves children null until the first add, so a rule with no children gets none
        // here.
        if (source.children != null) {
            for (ParseTree child : source.children) {
                if (child instanceof ParserRuleContext) {
                    // visit dispatches through the child's accept to its own visit method, so each
                    // subtree is converted before it is attached; recursion depth equals tree
                    // depth.
                    ParserRuleContext converted = visit(child);
                    // addAnyChild does not set a parent, so setParent is what links each converted
                    // node up to target.
                    converted.setParent(target);
                    target.addAnyChild(converted);
                } else if (child instanceof ErrorNode) {
                    // ErrorNode is a kind of TerminalNode, so this test must come before the plain
                    // terminal branch, or error nodes would be added as ordinary terminals.
                    target.addErrorNode((ErrorNode) child);
                } else {
                    // The same terminal object is shared, and addChild points its parent at
                    // target, while the source still lists it as a child.
                    target.addChild((TerminalNode) child);
                }
            }
        }
        return target;
    }

    /** A singleExpression alternative: TelviViaExpressionContext numbers them by label. */
    private ParserRuleContext expression(ArithmeticParser.SingleExpressionContext source, int alternative) {
        // Each labeled alternative becomes a TelviViaExpressionContext on a fresh RuleContextBase;
        // for example a + b arrives as AdditiveExpressionContext and leaves with alternative 0.
        return fill(new TelviViaExpressionContext(new RuleContextBase(), alternative), source);
    }

    // Rules 0-16, in order.

    @Override
    public ParserRuleContext visitEntry(ArithmeticParser.EntryContext ctx) {
        // Entry uses the same class as the two literal rules, told apart by the last argument: 2
        // here, 0 for arrayLiteral, 1 for objectLiteral. The null parent fits the root.
        return fill(new CompositeLiteralContext(null, ctx.invokingState, 2), ctx);
    }

    @Override
    public ParserRuleContext visitArguments(ArithmeticParser.ArgumentsContext ctx) {
        return fill(new JsParseRuleContextAlt(), ctx);
    }

    @Override
    public ParserRuleContext visitArgumentList(ArithmeticParser.ArgumentListContext ctx) {
        return fill(new JsParseRuleContext(), ctx);
    }

    @Override
    public ParserRuleContext visitArgument(ArithmeticParser.ArgumentContext ctx) {
        return fill(new JsGrammarRuleContext(), ctx);
    }

    @Override
    public ParserRuleContext visitExpressionSequence(ArithmeticParser.ExpressionSequenceContext ctx) {
        // Node class names don't follow rule names: expressionSequence maps to
        // ArgumentListContext, and argumentList to JsParseRuleContext; this method alone sets each
        // mapping.
        return fill(new ArgumentListContext(), ctx);
    }

    // Rule 5, singleExpression: its labels in alphabetical order are alternatives 0-22.

    @Override
    public ParserRuleContext visitAdditiveExpression(ArithmeticParser.AdditiveExpressionContext ctx) {
        // Numbers follow label names alphabetically, not grammar order, so adding a label shifts
        // the numbers of every label that sorts after it.
        return expression(ctx, 0);
    }

    @Override
    public ParserRuleContext visitArgumentsExpression(ArithmeticParser.ArgumentsExpressionContext ctx) {
        return expression(ctx, 1);
    }

    @Override
    public ParserRuleContext visitArrayLiteralExpression(ArithmeticParser.ArrayLiteralExpressionContext ctx) {
        return expression(ctx, 2);
    }

    @Override
    public ParserRuleContext visitArrowFunctionExpression(ArithmeticParser.ArrowFunctionExpressionContext ctx) {
        return expression(ctx, 3);
    }

    @Override
    public ParserRuleContext visitBitAndExpression(ArithmeticParser.BitAndExpressionContext ctx) {
        return expression(ctx, 4);
    }

    @Override
    public ParserRuleContext visitBitNotExpression(ArithmeticParser.BitNotExpressionContext ctx) {
        return expression(ctx, 5);
    }

    @Override
    public ParserRuleContext visitBitOrExpression(ArithmeticParser.BitOrExpressionContext ctx) {
        return expression(ctx, 6);
    }

    @Override
    public ParserRuleContext visitBitShiftExpression(ArithmeticParser.BitShiftExpressionContext ctx) {
        return expression(ctx, 7);
    }

    @Override
    public ParserRuleContext visitBitXOrExpression(ArithmeticParser.BitXOrExpressionContext ctx) {
        return expression(ctx, 8);
    }

    @Override
    public ParserRuleContext visitEqualityExpression(ArithmeticParser.EqualityExpressionContext ctx) {
        return expression(ctx, 9);
    }

    @Override
    public ParserRuleContext visitIdentifierExpression(ArithmeticParser.IdentifierExpressionContext ctx) {
        return expression(ctx, 10);
    }

    @Override
    public ParserRuleContext visitLiteralExpression(ArithmeticParser.LiteralExpressionContext ctx) {
        return expression(ctx, 11);
    }

    @Override
    public ParserRuleContext visitLogicalAndExpression(ArithmeticParser.LogicalAndExpressionContext ctx) {
        return expression(ctx, 12);
    }

    @Override
    public ParserRuleContext visitLogicalOrExpression(ArithmeticParser.LogicalOrExpressionContext ctx) {
        return expression(ctx, 13);
    }

    @Override
    public ParserRuleContext visitMemberDotExpression(ArithmeticParser.MemberDotExpressionContext ctx) {
        return expression(ctx, 14);
    }

    @Override
    public ParserRuleContext visitMemberIndexExpression(ArithmeticParser.MemberIndexExpressionContext ctx) {
        return expression(ctx, 15);
    }

    @Override
    public ParserRuleContext visitMultiplicativeExpression(ArithmeticParser.MultiplicativeExpressionContext ctx) {
        return expression(ctx, 16);
    }

    @Override
    public ParserRuleContext visitNotExpression(ArithmeticParser.NotExpressionContext ctx) {
        return expression(ctx, 17);
    }

    @Override
    public ParserRuleContext visitObjectLiteralExpression(ArithmeticParser.ObjectLiteralExpressionContext ctx) {
        return expression(ctx, 18);
    }

    @Override
    public ParserRuleContext visitParenthesizedExpression(ArithmeticParser.ParenthesizedExpressionContext ctx) {
        return expression(ctx, 19);
    }

    @Override
    public ParserRuleContext visitRelationalExpression(ArithmeticParser.RelationalExpressionContext ctx) {
        return expression(ctx, 20);
    }

    @Override
    public ParserRuleContext visitUnaryMinusExpression(ArithmeticParser.UnaryMinusExpressionContext ctx) {
        return expression(ctx, 21);
    }

    @Override
    public ParserRuleContext visitUnaryPlusExpression(ArithmeticParser.UnaryPlusExpressionContext ctx) {
        return expression(ctx, 22);
    }

    @Override
    public ParserRuleContext visitTernaryExpression(ArithmeticParser.TernaryExpressionContext ctx) {
        // The ternary label is outside the 0-22 numbering and gets its own node class, not
        // TelviViaExpressionContext.
        return fill(new TernaryExpressionContext(new RuleContextBase()), ctx);
    }

    // Rules 6-16.

    @Override
    public ParserRuleContext visitArrowFunction(ArithmeticParser.ArrowFunctionContext ctx) {
        return fill(new JsRuleContextSix(), ctx);
    }

    @Override
    public ParserRuleContext visitArrowFunctionParameters(ArithmeticParser.ArrowFunctionParametersContext ctx) {
        return fill(new JsBaseRuleContext(), ctx);
    }

    @Override
    public ParserRuleContext visitArrowFunctionBody(ArithmeticParser.ArrowFunctionBodyContext ctx) {
        return fill(new JsRuleContextEight(), ctx);
    }

    @Override
    public ParserRuleContext visitLiteral(ArithmeticParser.LiteralContext ctx) {
        // literal maps to ExpressionContext, while numericLiteral below maps to
        // NumberLiteralContext.
        return fill(new ExpressionContext(), ctx);
    }

    @Override
    public ParserRuleContext visitNumericLiteral(ArithmeticParser.NumericLiteralContext ctx) {
        return fill(new NumberLiteralContext(), ctx);
    }

    @Override
    public ParserRuleContext visitArrayLiteral(ArithmeticParser.ArrayLiteralContext ctx) {
        return fill(new CompositeLiteralContext(null, ctx.invokingState, 0), ctx);
    }

    @Override
    public ParserRuleContext visitObjectLiteral(ArithmeticParser.ObjectLiteralContext ctx) {
        return fill(new CompositeLiteralContext(null, ctx.invokingState, 1), ctx);
    }

    @Override
    public ParserRuleContext visitPropertyAssignments(ArithmeticParser.PropertyAssignmentsContext ctx) {
        return fill(new PrimaryExpressionContext(), ctx);
    }

    @Override
    public ParserRuleContext visitPropertyExpressionAssignment(ArithmeticParser.PropertyExpressionAssignmentContext ctx) {
        // fill fills only the outer CopyContext; the CopyableContext inside gets no tokens or
        // children from here.
        return fill(new CopyContext(new CopyableContext()), ctx);
    }

    @Override
    public ParserRuleContext visitPropertyName(ArithmeticParser.PropertyNameContext ctx) {
        // propertyName maps to ObjectLiteralContext, a different class from the
        // CompositeLiteralContext the objectLiteral rule gets.
        return fill(new ObjectLiteralContext(), ctx);
    }

    @Override
    public ParserRuleContext visitIdentifierName(ArithmeticParser.IdentifierNameContext ctx) {
        // identifierName is the last rule mapped; it gets TelviViaRuleContext.
        return fill(new TelviViaRuleContext(), ctx);
    }
}
