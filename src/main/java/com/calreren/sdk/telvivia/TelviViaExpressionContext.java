/*
 * Evaluates one expression node of a parse tree, with the kind of expression fixed by an
 * alternative index set at construction. accept branches on that index. When the visitor is a
 * TelviViaBaseVisitor, it is cast to ValueEvaluator, and most branches evaluate in place. They
 * visit child expressions through that evaluator, then combine the values using its delegate
 * TelviViaEvaluator: the delegate's jsOperators, treeObjectLookup, context, reportError and fail.
 * Any other visitor only gets visitChildren. Errors are either reported through the delegate, with
 * null returned, or thrown; every throwable leaving accept passes through sneakyThrow unchanged.
 */
package com.calreren.sdk.telvivia;

import com.calreren.sdk.util.Currency2;
import com.calreren.sdk.util.Distance;
import com.calreren.sdk.util.JGODistanceUnit;
import com.calreren.sdk.util.Money;
import com.calreren.sdk.util.Quantity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.EmptyList;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.tree.ParseTree;
import org.antlr.v4.runtime.tree.ParseTreeListener;
import org.antlr.v4.runtime.tree.ParseTreeVisitor;
import org.antlr.v4.runtime.tree.TerminalNode;

/**
 * Extends RuleContextBase, so a node of this type is itself found by
 * getRuleContext(RuleContextBase.class, ...) and can be the operand that getSingleExpression or
 * getSingleExpressionAt returns for an enclosing node.
 */
public final class TelviViaExpressionContext extends RuleContextBase {
    /**
     * Picks the branch that accept and the operand getters take; it is assigned once in the
     * constructor and never changed. accept names 0 through 21 explicitly, so 22 and any other
     * value go to its default branch.
     */
    public final int alternative;

    /**
     * Stores i2 before copying, then copies node state from ruleContextBase. Every case of the
     * switch, default included, makes the same copyFromContext call, so i2 matters only through
     * the stored alternative field.
     */
    public TelviViaExpressionContext(RuleContextBase ruleContextBase, int i2) {
        this.alternative = i2;
        switch (i2) {
            case 1:
                copyFromContext(ruleContextBase);
                break;
            case 2:
                copyFromContext(ruleContextBase);
                break;
            case 3:
                copyFromContext(ruleContextBase);
                break;
            case 4:
                copyFromContext(ruleContextBase);
                break;
            case 5:
                copyFromContext(ruleContextBase);
                break;
            case 6:
                copyFromContext(ruleContextBase);
                break;
            case 7:
                copyFromContext(ruleContextBase);
                break;
            case 8:
                copyFromContext(ruleContextBase);
                break;
            case 9:
                copyFromContext(ruleContextBase);
                break;
            case 10:
                copyFromContext(ruleContextBase);
                break;
            case 11:
                copyFromContext(ruleContextBase);
                break;
            case 12:
                copyFromContext(ruleContextBase);
                break;
            case 13:
                copyFromContext(ruleContextBase);
                break;
            case 14:
                copyFromContext(ruleContextBase);
                break;
            case 15:
                copyFromContext(ruleContextBase);
                break;
            case 16:
                copyFromContext(ruleContextBase);
                break;
            case 17:
                copyFromContext(ruleContextBase);
                break;
            case 18:
                copyFromContext(ruleContextBase);
                break;
            case 19:
                copyFromContext(ruleContextBase);
                break;
            case 20:
                copyFromContext(ruleContextBase);
                break;
            case 21:
                copyFromContext(ruleContextBase);
                break;
            case 22:
                copyFromContext(ruleContextBase);
                break;
            default:
                copyFromContext(ruleContextBase);
                break;
        }
    }

    /**
     * Left empty, so a walk with a ParseTreeListener gets no enter event for this node type; all
     * behaviour lives in accept.
     */
    @Override // org.antlr.v4.runtime.ParserRuleContext, org.antlr.v4.runtime.tree.ParseTree
    public final void enterRule(ParseTreeListener parseTreeListener) {
    }

    /**
     * Empty like enterRule, so listeners see neither an enter nor an exit event here and the pair
     * stays symmetric.
     */
    @Override // org.antlr.v4.runtime.ParserRuleContext, org.antlr.v4.runtime.tree.ParseTree
    public final void exitRule(ParseTreeListener parseTreeListener) {
    }

    /**
     * Returns the value of this expression for an evaluating visitor, and whatever visitChildren
     * aggregates for any other visitor. The try around the whole switch catches every Throwable,
     * including checked JGOJsLookupError from lookups, and rethrows the same object through
     * sneakyThrow, so callers see the original exception type.
     */
    @Override // org.antlr.v4.runtime.tree.ParseTree
    public final Object accept(ParseTreeVisitor parseTreeVisitor) {
        try {
            // The shared static instance q; only the Money and Distance additive paths use it,
            // through G and H, but it is read on every call.
            coil.a_2 valueCoercer = coil.a_2.q;
            // Boxed Double NaN returned when numeric operands cannot both be read by toLong on the
            // additive and multiplicative Long paths, and for a Long remainder by zero.
            Object nanResult = Double.NaN;
            int i2 = this.alternative;
            switch (i2) {
                // Alternative 0 combines two operands with the operator text at child 1. Both
                // operands are visited, left first, before that text is checked, so an unknown
                // operator still evaluates both sides.
                case 0:
                    // Only TelviViaBaseVisitor visitors evaluate this node, and they are then cast
                    // to ValueEvaluator. Any other visitor just visits the children.
                    if (parseTreeVisitor instanceof TelviViaBaseVisitor) {
                        ValueEvaluator valueEvaluator = (ValueEvaluator) ((TelviViaBaseVisitor) parseTreeVisitor);
                        valueEvaluator.getClass();
                        RuleContextBase leftExpression = getSingleExpressionAt(0);
                        ua.l_2.L(leftExpression, "singleExpression(...)");
                        Object left = valueEvaluator.visit(leftExpression);
                        RuleContextBase rightExpression = getSingleExpressionAt(1);
                        ua.l_2.L(rightExpression, "singleExpression(...)");
                        Object right = valueEvaluator.visit(rightExpression);
                        TelviViaEvaluator telviViaEvaluator = valueEvaluator.delegate;
                        telviViaEvaluator.getClass();
                        // Child 1 is the token between the two operand expressions; exactly "+" or
                        // "-" selects ADD or SUBTRACT, and any other text leaves the op null.
                        String text = getChild(1).getText();
                        ua.l_2.L(text, "getText(...)");
                        AdditiveExpression jGOTelviViaVisitorDelegate$AdditiveExpression = ua.l_2.C(text, "+") ? AdditiveExpression.ADD : ua.l_2.C(text, "-") ? AdditiveExpression.SUBTRACT : null;
                        if (jGOTelviViaVisitorDelegate$AdditiveExpression == null) {
                            // An unknown operator is handed to reportError instead of thrown, and
                            // the node returns null if reportError returns.
                            telviViaEvaluator.reportError(new UnsupportedOperationException(androidx.compose.runtime.m_2.p("Unknown additive op: '", text, '\'')));
                            return null;
                        }
                        // Q is applied to the left value up front. The Map and Set tests below
                        // come first, so only a left value that is neither reaches the branch that
                        // uses this result.
                        kotlin.sequences.j_2 sequence = coil.a_2.Q(left);
                        // A Map on the left supports only ADD with a Map on the right, returning
                        // Z0 of the two maps. SUBTRACT, or any non-Map right value, is reported
                        // with the enum constant name in the message and yields null.
                        if (left instanceof Map) {
                            if (right instanceof Map && jGOTelviViaVisitorDelegate$AdditiveExpression == AdditiveExpression.ADD) {
                                return kotlin.collections.a0_2.Z0((Map) left, (Map) right);
                            }
                            telviViaEvaluator.reportError(new UnsupportedOperationException("Unknown additive op: '" + jGOTelviViaVisitorDelegate$AdditiveExpression + "'"));
                            return null;
                        }
                        if (left instanceof Set) {
                            // For a Set on the left, the right value also goes through Q. When
                            // that gives null, the right value is passed whole to b1 for ADD or X0
                            // for SUBTRACT.
                            kotlin.sequences.j_2 sequence2 = coil.a_2.Q(right);
                            if (sequence2 == null) {
                                switch (jGOTelviViaVisitorDelegate$AdditiveExpression) {
                                    case ADD:
                                        return kotlin.collections.a0_2.b1((Set) left, right);
                                    case SUBTRACT:
                                        return kotlin.collections.a0_2.X0((Set) left, right);
                                    default:
                                        // Unreachable for the two enum constants; it is the
                                        // exhaustive fallback and is repeated after each switch on
                                        // the op below.
                                        throw new NoWhenBranchMatchedException();
                                }
                            }
                            Set set = (Set) left;
                            switch (jGOTelviViaVisitorDelegate$AdditiveExpression) {
                                // Copies the left set into a new LinkedHashSet sized by T from
                                // twice its size, so the left operand itself is never changed. It
                                // then hands the copy and the right sequence to l1 and returns the
                                // copy; iteration keeps the left elements first.
                                case ADD: {
                                    ua.l_2.M(set, "<this>");
                                    int capacity = org.slf4j.helpers.c_2.T(set.size() * 2);
                                    LinkedHashSet linkedHashSet = new LinkedHashSet(capacity);
                                    linkedHashSet.addAll((Collection) set);
                                    kotlin.collections.q_2.l1(linkedHashSet, sequence2);
                                    return linkedHashSet;
                                }
                                // Copies the left set, materialises the right sequence with F2 and
                                // removes those elements from the copy. removeAll runs only for a
                                // non-empty collection, and the left operand stays unchanged.
                                case SUBTRACT: {
                                    ua.l_2.M(set, "<this>");
                                    LinkedHashSet linkedHashSet2 = new LinkedHashSet((Collection) set);
                                    Collection removed = (Collection) kotlin.sequences.q_2.F2(sequence2);
                                    if (!removed.isEmpty()) {
                                        linkedHashSet2.removeAll(removed);
                                    }
                                    return linkedHashSet2;
                                }
                                default:
                                    throw new NoWhenBranchMatchedException();
                            }
                        }
                        // Left gave a non-null Q result and is neither Map nor Set. If Q on the
                        // right gives null, ADD passes both through p2 and n2, and SUBTRACT builds
                        // p_2 from the left sequence, the raw right value and flag 0. If the right
                        // is also a sequence, ADD uses D2, and SUBTRACT builds p_2 with the right
                        // sequence first and flag 1.
                        if (sequence != null) {
                            kotlin.sequences.j_2 sequence3 = coil.a_2.Q(right);
                            if (sequence3 == null) {
                                switch (jGOTelviViaVisitorDelegate$AdditiveExpression) {
                                    case ADD:
                                        sequence = kotlin.sequences.n_2.n2(kotlin.sequences.n_2.p2(new kotlin.sequences.j_2[]{sequence, kotlin.sequences.n_2.p2(right)}));
                                        break;
                                    case SUBTRACT:
                                        sequence = new kotlin.sequences.p_2(sequence, right, 0);
                                        break;
                                    default:
                                        throw new NoWhenBranchMatchedException();
                                }
                            } else {
                                switch (jGOTelviViaVisitorDelegate$AdditiveExpression) {
                                    case ADD:
                                        sequence = kotlin.sequences.q_2.D2(sequence, sequence3);
                                        break;
                                    case SUBTRACT:
                                        sequence = new kotlin.sequences.p_2(sequence3, sequence, 1);
                                        break;
                                    default:
                                        throw new NoWhenBranchMatchedException();
                                }
                            }
                            // Every sequence result, for ADD and SUBTRACT alike, is passed through
                            // F2 before it is returned.
                            return kotlin.sequences.q_2.F2(sequence);
                        }
                        // Money on either side selects this path. G is applied to both sides, and
                        // a currency mismatch throws only when both G results are non-null; a side
                        // for which G gives null adds no currency check.
                        if ((left instanceof Money) || (right instanceof Money)) {
                            Money unitValue = valueCoercer.G(left);
                            Money unitValue2 = valueCoercer.G(right);
                            if (!(unitValue == null || unitValue2 == null || ua.l_2.C(unitValue.currency, unitValue2.currency))) {
                                throw new IllegalArgumentException("Currencies must match when adding/subtracting");
                            }
                            // The left currency is used first and the right currency second. If
                            // neither side yields one, an IllegalArgumentException is thrown, and
                            // accept rethrows it rather than reporting it.
                            Currency2 currency = unitValue != null ? unitValue.currency : null;
                            if (currency == null) {
                                currency = unitValue2 != null ? unitValue2.currency : null;
                                if (currency == null) {
                                    throw new IllegalArgumentException("Required value was null.");
                                }
                            }
                            double moneyDouble = JsValueConversions.toDouble(left);
                            double moneyDouble2 = JsValueConversions.toDouble(right);
                            switch (jGOTelviViaVisitorDelegate$AdditiveExpression) {
                                case ADD:
                                    return new Money(Double.valueOf(moneyDouble + moneyDouble2), currency);
                                case SUBTRACT:
                                    return new Money(Double.valueOf(moneyDouble - moneyDouble2), currency);
                                default:
                                    throw new NoWhenBranchMatchedException();
                            }
                        }
                        if ((left instanceof Distance) || (right instanceof Distance)) {
                            Distance distance = valueCoercer.H(left);
                            Distance distance2 = valueCoercer.H(right);
                            JGODistanceUnit distanceUnit = distance != null ? distance.unit : null;
                            if (distanceUnit == null) {
                                distanceUnit = distance2 != null ? distance2.unit : null;
                                if (distanceUnit == null) {
                                    throw new IllegalArgumentException("Required value was null.");
                                }
                            }
                            Number amount = distance != null ? distance.convertTo(distanceUnit).amount : null;
                            double doubleValue = amount != null ? amount.doubleValue() : JsValueConversions.toDouble(left);
                            Number amount2 = distance2 != null ? distance2.convertTo(distanceUnit).amount : null;
                            double doubleValue2 = amount2 != null ? amount2.doubleValue() : JsValueConversions.toDouble(right);
                            switch (jGOTelviViaVisitorDelegate$AdditiveExpression) {
                                case ADD:
                                    return new Distance(Double.valueOf(doubleValue + doubleValue2), distanceUnit);
                                case SUBTRACT:
                                    return new Distance(Double.valueOf(doubleValue - doubleValue2), distanceUnit);
                                default:
                                    throw new NoWhenBranchMatchedException();
                            }
                        }
                        ExpressionEvaluator jsOperators = telviViaEvaluator.jsOperators;
                        // ADD with a String on either side passes both toStringValue forms to k,
                        // before any numeric test. SUBTRACT with a String skips this line: it
                        // reaches the numeric block only if the other side is a Number, and
                        // otherwise reaches the final report.
                        if (jGOTelviViaVisitorDelegate$AdditiveExpression == AdditiveExpression.ADD && ((left instanceof String) || (right instanceof String))) {
                            return android.support.v4.media.b_2.k(jsOperators.toStringValue(left, false), jsOperators.toStringValue(right, false));
                        }
                        if ((left instanceof Number) || (right instanceof Number)) {
                            if ((left instanceof Double) || (right instanceof Double)) {
                                double leftDouble = JsValueConversions.toDouble(left);
                                double rightDouble = JsValueConversions.toDouble(right);
                                switch (jGOTelviViaVisitorDelegate$AdditiveExpression) {
                                    case ADD:
                                        return Double.valueOf(leftDouble + rightDouble);
                                    case SUBTRACT:
                                        return Double.valueOf(leftDouble - rightDouble);
                                    default:
                                        throw new NoWhenBranchMatchedException();
                                }
                            }
                            if ((left instanceof Float) || (right instanceof Float)) {
                                jsOperators.getClass();
                                float leftFloat = ExpressionEvaluator.toFloat(left);
                                float rightFloat = ExpressionEvaluator.toFloat(right);
                                switch (jGOTelviViaVisitorDelegate$AdditiveExpression) {
                                    case ADD:
                                        return Float.valueOf(leftFloat + rightFloat);
                                    case SUBTRACT:
                                        return Float.valueOf(leftFloat - rightFloat);
                                    default:
                                        throw new NoWhenBranchMatchedException();
                                }
                            }
                            // Both sides must give a non-null toLong, or the result is NaN. The
                            // long sum or difference follows Java's wrapping arithmetic on
                            // overflow.
                            Long leftLong = JsValueConversions.toLong(left);
                            if (leftLong != null) {
                                long longValue = leftLong.longValue();
                                Long rightLong = JsValueConversions.toLong(right);
                                if (rightLong != null) {
                                    long longValue2 = rightLong.longValue();
                                    switch (jGOTelviViaVisitorDelegate$AdditiveExpression) {
                                        case ADD:
                                            return Long.valueOf(longValue + longValue2);
                                        case SUBTRACT:
                                            return Long.valueOf(longValue - longValue2);
                                        default:
                                            throw new NoWhenBranchMatchedException();
                                    }
                                }
                            }
                            return nanResult;
                        }
                        // Operands that match none of the paths above are reported with the op
                        // name and yield null.
                        telviViaEvaluator.reportError(new UnsupportedOperationException("Unknown additive op: '" + jGOTelviViaVisitorDelegate$AdditiveExpression + "'"));
                        return null;
                    }
                    // Non-evaluating visitors just walk the children; every alternative ends with
                    // this same fallback.
                    return parseTreeVisitor.visitChildren(this);
                // Alternative 1 is a call. The callee expression is evaluated first, then each
                // argument in source order, all before the callee's type is checked. Argument
                // evaluation therefore happens even when the callee turns out not to be callable.
                case 1:
                    if (parseTreeVisitor instanceof TelviViaBaseVisitor) {
                        ValueEvaluator valueEvaluator2 = (ValueEvaluator) ((TelviViaBaseVisitor) parseTreeVisitor);
                        valueEvaluator2.getClass();
                        RuleContextBase calleeExpression = getSingleExpression();
                        ua.l_2.L(calleeExpression, "singleExpression(...)");
                        Object visit = valueEvaluator2.visit(calleeExpression);
                        // The arguments sit inside a JsParseRuleContext under the first
                        // JsParseRuleContextAlt child. When that inner context is absent, or
                        // getRuleContexts gives null, the call gets EmptyList.
                        ParserRuleContext jsParseRuleContext = (JsParseRuleContext) getRuleContext(JsParseRuleContextAlt.class, 0).getRuleContext(JsParseRuleContext.class, 0);
                        List ruleContexts;
                        List rawArgs;
                        if (jsParseRuleContext != null && (ruleContexts = jsParseRuleContext.getRuleContexts(JsGrammarRuleContext.class)) != null) {
                            Iterable iterable = ruleContexts;
                            // Pre-sized through H0. Each JsGrammarRuleContext yields one Argument
                            // holding its evaluated first expression and a flag that is true when
                            // the context has a token of type 37.
                            ArrayList arrayList = new ArrayList(kotlin.collections.a0_2.H0(iterable, 10));
                            rawArgs = arrayList;
                            Iterator it2 = iterable.iterator();
                            while (it2.hasNext()) {
                                JsGrammarRuleContext jsGrammarRuleContext = (JsGrammarRuleContext) it2.next();
                                RuleContextBase argumentExpression = jsGrammarRuleContext.getRuleContext(RuleContextBase.class, 0);
                                ua.l_2.L(argumentExpression, "singleExpression(...)");
                                arrayList.add(new Argument(valueEvaluator2.visit(argumentExpression), jsGrammarRuleContext.getToken(37, 0) != null));
                            }
                        } else {
                            rawArgs = EmptyList.INSTANCE;
                        }
                        TelviViaEvaluator telviViaEvaluator2 = valueEvaluator2.delegate;
                        telviViaEvaluator2.getClass();
                        ua.l_2.M(rawArgs, "rawArgs");
                        // spreadArguments turns the raw Argument list into the list that is
                        // actually passed to the callee.
                        List arguments = TelviViaEvaluator.spreadArguments(rawArgs);
                        // Only a JsCallable is invoked, with the delegate's context. An
                        // IllegalArgumentException goes to fail, with "^", the callee and the
                        // message. Any other Exception is wrapped with the callee in a
                        // RuntimeException for reportError, and a non-callable callee goes to
                        // fail. In all three cases the node returns null if those calls return.
                        if (visit instanceof JsCallable) {
                            try {
                                return ((JsCallable) visit).call(telviViaEvaluator2.context, arguments);
                            } catch (IllegalArgumentException e) {
                                telviViaEvaluator2.fail("^" + visit + ": " + e.getMessage());
                            } catch (Exception e) {
                                telviViaEvaluator2.reportError(new RuntimeException("Error invoking " + visit, e));
                            }
                        } else {
                            telviViaEvaluator2.fail("Unknown function: " + visit);
                        }
                        return null;
                    }
                    return parseTreeVisitor.visitChildren(this);
                // Alternatives 2 and 18 have no evaluation of their own: both visitor kinds walk
                // the children, so the result is whatever visitChildren aggregates.
                case 2:
                    if (parseTreeVisitor instanceof TelviViaBaseVisitor) {
                        return ((TelviViaBaseVisitor) parseTreeVisitor).visitChildren(this);
                    }
                    return parseTreeVisitor.visitChildren(this);
                // Builds a function value without evaluating anything. The parameter names are the
                // toString of each type-43 token under JsRuleContextSix then JsBaseRuleContext.
                // The body is the first RuleContextBase under JsRuleContextSix then
                // JsRuleContextEight. The JsFunctionCallable is given the evaluator along with
                // these.
                case 3:
                    if (parseTreeVisitor instanceof TelviViaBaseVisitor) {
                        ValueEvaluator valueEvaluator3 = (ValueEvaluator) ((TelviViaBaseVisitor) parseTreeVisitor);
                        valueEvaluator3.getClass();
                        List<TerminalNode> tokens = getRuleContext(JsRuleContextSix.class, 0).getRuleContext(JsBaseRuleContext.class, 0).getTokens(43);
                        ua.l_2.L(tokens, "Identifier(...)");
                        Iterable iterable2 = tokens;
                        Collection arrayList2 = new ArrayList(kotlin.collections.a0_2.H0(iterable2, 10));
                        Iterator it3 = iterable2.iterator();
                        while (it3.hasNext()) {
                            arrayList2.add(((TerminalNode) it3.next()).toString());
                        }
                        return new JsFunctionCallable(valueEvaluator3, (List) arrayList2, getRuleContext(JsRuleContextSix.class, 0).getRuleContext(JsRuleContextEight.class, 0).getRuleContext(RuleContextBase.class, 0));
                    }
                    return parseTreeVisitor.visitChildren(this);
                // Alternatives 4 through 8 are not evaluated. With a TelviViaBaseVisitor, each
                // throws UnsupportedOperationException carrying the message text shown, and the
                // exception leaves accept through sneakyThrow; other visitors still walk the
                // children.
                case 4:
                    if (parseTreeVisitor instanceof TelviViaBaseVisitor) {
                        ((ValueEvaluator) ((TelviViaBaseVisitor) parseTreeVisitor)).getClass();
                        throw new UnsupportedOperationException("visitBitAndExpression");
                    }
                    return parseTreeVisitor.visitChildren(this);
                case 5:
                    if (parseTreeVisitor instanceof TelviViaBaseVisitor) {
                        ((ValueEvaluator) ((TelviViaBaseVisitor) parseTreeVisitor)).getClass();
                        throw new UnsupportedOperationException("visitBitNotExpression");
                    }
                    return parseTreeVisitor.visitChildren(this);
                case 6:
                    if (parseTreeVisitor instanceof TelviViaBaseVisitor) {
                        ((ValueEvaluator) ((TelviViaBaseVisitor) parseTreeVisitor)).getClass();
                        throw new UnsupportedOperationException("visitBitAndExpression");
                    }
                    return parseTreeVisitor.visitChildren(this);
                case 7:
                    if (parseTreeVisitor instanceof TelviViaBaseVisitor) {
                        ((ValueEvaluator) ((TelviViaBaseVisitor) parseTreeVisitor)).getClass();
                        throw new UnsupportedOperationException("visitBitShiftExpression");
                    }
                    return parseTreeVisitor.visitChildren(this);
                case 8:
                    if (parseTreeVisitor instanceof TelviViaBaseVisitor) {
                        ((ValueEvaluator) ((TelviViaBaseVisitor) parseTreeVisitor)).getClass();
                        throw new UnsupportedOperationException("visitBitXOrExpression");
                    }
                    return parseTreeVisitor.visitChildren(this);
                // Both operands are evaluated, and the operator text from child 1 is passed
                // unchanged to evaluateEquality, which does the comparison. An
                // IllegalArgumentException from it is reported and the node yields null; any other
                // exception propagates.
                case 9:
                    if (parseTreeVisitor instanceof TelviViaBaseVisitor) {
                        ValueEvaluator valueEvaluator4 = (ValueEvaluator) ((TelviViaBaseVisitor) parseTreeVisitor);
                        valueEvaluator4.getClass();
                        RuleContextBase leftExpression = getSingleExpressionAt(0);
                        ua.l_2.L(leftExpression, "singleExpression(...)");
                        Object left = valueEvaluator4.visit(leftExpression);
                        RuleContextBase rightExpression = getSingleExpressionAt(1);
                        ua.l_2.L(rightExpression, "singleExpression(...)");
                        Object right = valueEvaluator4.visit(rightExpression);
                        String text2 = getChild(1).getText();
                        ua.l_2.L(text2, "getText(...)");
                        TelviViaEvaluator telviViaEvaluator3 = valueEvaluator4.delegate;
                        telviViaEvaluator3.getClass();
                        try {
                            return telviViaEvaluator3.jsOperators.evaluateEquality(left, text2, right);
                        } catch (IllegalArgumentException e2) {
                            telviViaEvaluator3.reportError(e2);
                            return null;
                        }
                    }
                    return parseTreeVisitor.visitChildren(this);
                // Identifier lookup uses the text of the first type-43 token. The value stored
                // under that id in locals.a is tried first, and only a null result falls through
                // to resolveRoot with the delegate's context, so a local bound to null acts as
                // absent. A JGOJsLookupError from resolveRoot is replaced by a new one whose
                // message names the identifier.
                case 10:
                    if (parseTreeVisitor instanceof TelviViaBaseVisitor) {
                        ValueEvaluator valueEvaluator15 = (ValueEvaluator) ((TelviViaBaseVisitor) parseTreeVisitor);
                        valueEvaluator15.getClass();
                        String id = getToken(43, 0).toString();
                        TelviViaEvaluator telviViaEvaluator7 = valueEvaluator15.delegate;
                        telviViaEvaluator7.getClass();
                        com.ibm.icu.text.l_2 locals = valueEvaluator15.locals;
                        ua.l_2.M(locals, "locals");
                        ua.l_2.M(id, "id");
                        Object value = locals.a.get(id);
                        if (value == null) {
                            try {
                                value = telviViaEvaluator7.treeObjectLookup.resolveRoot(telviViaEvaluator7.context, id);
                            } catch (JGOJsLookupError e5) {
                                throw new JGOJsLookupError(android.support.v4.media.b_2.l("Global identifier '", id, "' is not defined"));
                            }
                        }
                        return value;
                    }
                    return parseTreeVisitor.visitChildren(this);
                // The literal is resolved in this order. A NumberLiteralContext child is visited
                // through the evaluator. Otherwise a type-44 token is unescaped with
                // unescapeString. Otherwise a type-39 token gives Boolean.TRUE or Boolean.FALSE
                // only for the exact text true or false, and null for any other text. With none of
                // these the result is null.
                case 11:
                    if (parseTreeVisitor instanceof TelviViaBaseVisitor) {
                        ValueEvaluator valueEvaluator5 = (ValueEvaluator) ((TelviViaBaseVisitor) parseTreeVisitor);
                        valueEvaluator5.getClass();
                        NumberLiteralContext ruleContext = getRuleContext(ExpressionContext.class, 0).getRuleContext(NumberLiteralContext.class, 0);
                        if (ruleContext != null) {
                            return valueEvaluator5.visit(ruleContext);
                        }
                        ParseTree token = getRuleContext(ExpressionContext.class, 0).getToken(44, 0);
                        TelviViaEvaluator telviViaEvaluator8 = valueEvaluator5.delegate;
                        if (token == null) {
                            ParseTree token2 = getRuleContext(ExpressionContext.class, 0).getToken(39, 0);
                            if (token2 != null) {
                                String text3 = token2.getText();
                                ua.l_2.L(text3, "getText(...)");
                                telviViaEvaluator8.getClass();
                                if (ua.l_2.C("true", text3)) {
                                    return Boolean.TRUE;
                                }
                                if (ua.l_2.C("false", text3)) {
                                    return Boolean.FALSE;
                                }
                                return null;
                            }
                            getRuleContext(ExpressionContext.class, 0).getToken(38, 0);
                            return null;
                        }
                        String text4 = token.getText();
                        ua.l_2.L(text4, "getText(...)");
                        telviViaEvaluator8.getClass();
                        return TelviViaEvaluator.unescapeString(text4);
                    }
                    return parseTreeVisitor.visitChildren(this);
                // Short-circuit: isTruthy on the left decides whether the right operand is
                // evaluated at all. The result is always one of the operand values, never a
                // Boolean built here.
                case 12:
                    if (parseTreeVisitor instanceof TelviViaBaseVisitor) {
                        ValueEvaluator valueEvaluator6 = (ValueEvaluator) ((TelviViaBaseVisitor) parseTreeVisitor);
                        valueEvaluator6.getClass();
                        RuleContextBase leftExpression = getSingleExpressionAt(0);
                        ua.l_2.L(leftExpression, "singleExpression(...)");
                        Object visit2 = valueEvaluator6.visit(leftExpression);
                        if (!valueEvaluator6.delegate.jsOperators.isTruthy(visit2)) {
                            return visit2;
                        }
                        RuleContextBase rightExpression = getSingleExpressionAt(1);
                        ua.l_2.L(rightExpression, "singleExpression(...)");
                        // The right side runs only when the left is truthy, and its value is the
                        // result; a falsy left is returned unchanged above.
                        return valueEvaluator6.visit(rightExpression);
                    }
                    return parseTreeVisitor.visitChildren(this);
                // Mirror of alternative 12 with the test inverted: a truthy left is returned
                // unchanged, and the right operand is skipped. As there, the result is an operand
                // value, not a Boolean.
                case 13:
                    if (parseTreeVisitor instanceof TelviViaBaseVisitor) {
                        ValueEvaluator valueEvaluator7 = (ValueEvaluator) ((TelviViaBaseVisitor) parseTreeVisitor);
                        valueEvaluator7.getClass();
                        RuleContextBase leftExpression = getSingleExpressionAt(0);
                        ua.l_2.L(leftExpression, "singleExpression(...)");
                        Object visit4 = valueEvaluator7.visit(leftExpression);
                        if (valueEvaluator7.delegate.jsOperators.isTruthy(visit4)) {
                            return visit4;
                        }
                        RuleContextBase rightExpression = getSingleExpressionAt(1);
                        ua.l_2.L(rightExpression, "singleExpression(...)");
                        // The right side runs only when the left is falsy, and its value is the
                        // result; a truthy left is returned above.
                        return valueEvaluator7.visit(rightExpression);
                    }
                    return parseTreeVisitor.visitChildren(this);
                // Handed to visitExpression on the base visitor, so the evaluation for this
                // alternative is not in this switch.
                case 14:
                    if (parseTreeVisitor instanceof TelviViaBaseVisitor) {
                        TelviViaBaseVisitor telviViaBaseVisitor = (TelviViaBaseVisitor) parseTreeVisitor;
                        return telviViaBaseVisitor.visitExpression(this);
                    }
                    return parseTreeVisitor.visitChildren(this);
                // Index access: the target is evaluated before the index list, and Q on the list's
                // value must give exactly one element. A list for which Q gives two elements
                // throws with count 2. A null target throws a lookup error naming the index before
                // any member lookup.
                case 15:
                    if (parseTreeVisitor instanceof TelviViaBaseVisitor) {
                        ValueEvaluator valueEvaluator8 = (ValueEvaluator) ((TelviViaBaseVisitor) parseTreeVisitor);
                        valueEvaluator8.getClass();
                        RuleContextBase targetExpression = getSingleExpression();
                        ua.l_2.L(targetExpression, "singleExpression(...)");
                        Object visit6 = valueEvaluator8.visit(targetExpression);
                        ArgumentListContext argumentListContext = getRuleContext(ArgumentListContext.class, 0);
                        ua.l_2.L(argumentListContext, "expressionSequence(...)");
                        Object visit7 = valueEvaluator8.visit(argumentListContext);
                        TelviViaEvaluator telviViaEvaluator4 = valueEvaluator8.delegate;
                        telviViaEvaluator4.getClass();
                        kotlin.sequences.j_2 sequence4 = coil.a_2.Q(visit7);
                        List indices = sequence4 != null ? kotlin.sequences.q_2.F2(sequence4) : null;
                        if (indices == null) {
                            throw new UnsupportedOperationException("visitMemberIndexExpression expected index sequence but got " + visit7);
                        }
                        if (indices.size() != 1) {
                            throw new UnsupportedOperationException("visitMemberIndexExpression expecting 1 index but got " + indices.size());
                        }
                        Object index = indices.get(0);
                        if (visit6 == null) {
                            JGOJsLookupError.Companion.getClass();
                            throw new JGOJsLookupError("Cannot read properties of null (reading '" + index + "')");
                        }
                        // The key is the String.valueOf form of the index, so Long 1 and the
                        // string "1" reach resolveMember as the same key, while Double 1.0 becomes
                        // "1.0".
                        String valueOf = String.valueOf(index);
                        try {
                            // Keeps the catch clause for the checked lookup error legal.
                            if (false) {
                                throw (JGOJsLookupError) null;
                            }
                            return telviViaEvaluator4.treeObjectLookup.resolveMember(visit6, valueOf, telviViaEvaluator4.context);
                        } catch (JGOJsLookupError e3) {
                            JGOJsLookupError.Companion.getClass();
                            String str = "Index '" + valueOf + "' not found on " + visit6;
                            telviViaEvaluator4.reportError(new JGOJsLookupError(str));
                            return null;
                        }
                    }
                    return parseTreeVisitor.visitChildren(this);
                // Handles the operators *, / and %. Operand types are tested in this order:
                // Quantity on the left, Money on the right, Distance on the right, Double or
                // String on either side, Float on either side, then both sides through toLong.
                case 16:
                    if (parseTreeVisitor instanceof TelviViaBaseVisitor) {
                        ValueEvaluator valueEvaluator9 = (ValueEvaluator) ((TelviViaBaseVisitor) parseTreeVisitor);
                        valueEvaluator9.getClass();
                        RuleContextBase leftExpression = getSingleExpressionAt(0);
                        ua.l_2.L(leftExpression, "singleExpression(...)");
                        Object left = valueEvaluator9.visit(leftExpression);
                        RuleContextBase rightExpression = getSingleExpressionAt(1);
                        ua.l_2.L(rightExpression, "singleExpression(...)");
                        Object right = valueEvaluator9.visit(rightExpression);
                        String text5 = getChild(1).getText();
                        ua.l_2.L(text5, "getText(...)");
                        TelviViaEvaluator telviViaEvaluator5 = valueEvaluator9.delegate;
                        telviViaEvaluator5.getClass();
                        if (left instanceof Quantity) {
                            double asDouble = JsValueConversions.toDouble(right);
                            // The hash code of a one-character string equals its char code, 37 for
                            // '%', 42 for '*' and 47 for '/'. The switch on the hash narrows the
                            // candidate, and equals then confirms the exact text.
                            int hashCode = text5.hashCode();
                            if (hashCode != 37) {
                                if (hashCode != 42) {
                                    if (hashCode == 47 && text5.equals("/")) {
                                        return ((Quantity) left).div(asDouble);
                                    }
                                } else if (text5.equals("*")) {
                                    return ((Quantity) left).times(asDouble);
                                }
                            } else if (text5.equals("%")) {
                                return ((Quantity) left).rem(asDouble);
                            }
                            throw new UnsupportedOperationException(androidx.compose.runtime.m_2.p("Unknown multiplicative op: '", text5, '\''));
                        }
                        if (right instanceof Money) {
                            double asDouble2 = JsValueConversions.toDouble(left);
                            Money money = (Money) right;
                            double doubleValue3 = money.amount.doubleValue();
                            int hashCode2 = text5.hashCode();
                            if (hashCode2 != 37) {
                                if (hashCode2 != 42) {
                                    if (hashCode2 == 47 && text5.equals("/")) {
                                        return new Money(Double.valueOf(asDouble2 / doubleValue3), money.currency);
                                    }
                                } else if (text5.equals("*")) {
                                    return new Money(Double.valueOf(asDouble2 * doubleValue3), money.currency);
                                }
                            } else if (text5.equals("%")) {
                                return new Money(Double.valueOf(asDouble2 % doubleValue3), money.currency);
                            }
                            throw new UnsupportedOperationException(androidx.compose.runtime.m_2.p("Unknown multiplicative op: '", text5, '\''));
                        }
                        // Same shape for a Distance on the right: its unit is kept and no
                        // conversion happens, so 2 * Distance of 3 gives Distance 6 in that same
                        // unit.
                        if (right instanceof Distance) {
                            double asDouble3 = JsValueConversions.toDouble(left);
                            Distance distance3 = (Distance) right;
                            double doubleValue4 = distance3.amount.doubleValue();
                            int hashCode3 = text5.hashCode();
                            if (hashCode3 != 37) {
                                if (hashCode3 != 42) {
                                    if (hashCode3 == 47 && text5.equals("/")) {
                                        return new Distance(Double.valueOf(asDouble3 / doubleValue4), distance3.unit);
                                    }
                                } else if (text5.equals("*")) {
                                    return new Distance(Double.valueOf(asDouble3 * doubleValue4), distance3.unit);
                                }
                            } else if (text5.equals("%")) {
                                return new Distance(Double.valueOf(asDouble3 % doubleValue4), distance3.unit);
                            }
                            throw new UnsupportedOperationException(androidx.compose.runtime.m_2.p("Unknown multiplicative op: '", text5, '\''));
                        }
                        if ((left instanceof Double) || (right instanceof Double) || (left instanceof String) || (right instanceof String)) {
                            double asDouble4 = JsValueConversions.toDouble(left);
                            double asDouble5 = JsValueConversions.toDouble(right);
                            int hashCode4 = text5.hashCode();
                            if (hashCode4 != 37) {
                                if (hashCode4 != 42) {
                                    if (hashCode4 == 47 && text5.equals("/")) {
                                        return Double.valueOf(asDouble4 / asDouble5);
                                    }
                                } else if (text5.equals("*")) {
                                    return Double.valueOf(asDouble4 * asDouble5);
                                }
                            } else if (text5.equals("%")) {
                                return Double.valueOf(asDouble4 % asDouble5);
                            }
                            throw new UnsupportedOperationException(androidx.compose.runtime.m_2.p("Unknown multiplicative op: '", text5, '\''));
                        }
                        // Reached only with no Double or String present; both sides go through
                        // toFloat, and the result stays a Float.
                        if ((left instanceof Float) || (right instanceof Float)) {
                            telviViaEvaluator5.jsOperators.getClass();
                            float asFloat = ExpressionEvaluator.toFloat(left);
                            float asFloat2 = ExpressionEvaluator.toFloat(right);
                            int hashCode5 = text5.hashCode();
                            if (hashCode5 != 37) {
                                if (hashCode5 != 42) {
                                    if (hashCode5 == 47 && text5.equals("/")) {
                                        return Float.valueOf(asFloat / asFloat2);
                                    }
                                } else if (text5.equals("*")) {
                                    return Float.valueOf(asFloat * asFloat2);
                                }
                            } else if (text5.equals("%")) {
                                return Float.valueOf(asFloat % asFloat2);
                            }
                            throw new UnsupportedOperationException(androidx.compose.runtime.m_2.p("Unknown multiplicative op: '", text5, '\''));
                        }
                        // Both remaining values must convert with toLong, or the result is NaN.
                        // The / operator always divides as double, so 7 / 2 gives 3.5 and 1 / 0
                        // gives Infinity. The * operator stays Long and wraps on overflow.
                        Long asLong = JsValueConversions.toLong(left);
                        if (asLong == null) {
                            return nanResult;
                        }
                        long longValue = asLong.longValue();
                        Long asLong2 = JsValueConversions.toLong(right);
                        if (asLong2 == null) {
                            return nanResult;
                        }
                        long longValue2 = asLong2.longValue();
                        int hashCode6 = text5.hashCode();
                        if (hashCode6 != 37) {
                            if (hashCode6 != 42) {
                                if (hashCode6 == 47 && text5.equals("/")) {
                                    return Double.valueOf((double) longValue / longValue2);
                                }
                            } else if (text5.equals("*")) {
                                return Long.valueOf(longValue * longValue2);
                            }
                        } else if (text5.equals("%")) {
                            // Both operands are Longs; a zero right operand yields NaN, as on the
                            // other numeric paths.
                            if (longValue2 == 0) {
                                return nanResult;
                            }
                            return Long.valueOf(longValue % longValue2);
                        }
                        // On this Long path an unknown operator is reported and the node yields
                        // null, whereas the typed paths above throw.
                        telviViaEvaluator5.reportError(new UnsupportedOperationException(androidx.compose.runtime.m_2.p("Unknown multiplicative op: '", text5, '\'')));
                        return null;
                    }
                    return parseTreeVisitor.visitChildren(this);
                // The operand is always evaluated, and the result is always a Boolean: the
                // negation of isTruthy on that value.
                case 17:
                    if (parseTreeVisitor instanceof TelviViaBaseVisitor) {
                        ValueEvaluator valueEvaluator10 = (ValueEvaluator) ((TelviViaBaseVisitor) parseTreeVisitor);
                        valueEvaluator10.getClass();
                        RuleContextBase operandExpression = getSingleExpression();
                        ua.l_2.L(operandExpression, "singleExpression(...)");
                        Object visit10 = valueEvaluator10.visit(operandExpression);
                        return Boolean.valueOf(!valueEvaluator10.delegate.jsOperators.isTruthy(visit10));
                    }
                    return parseTreeVisitor.visitChildren(this);
                case 18:
                    if (parseTreeVisitor instanceof TelviViaBaseVisitor) {
                        return ((TelviViaBaseVisitor) parseTreeVisitor).visitChildren(this);
                    }
                    return parseTreeVisitor.visitChildren(this);
                // Returns the inner expression's value unchanged, with nothing applied around it.
                case 19:
                    if (parseTreeVisitor instanceof TelviViaBaseVisitor) {
                        ValueEvaluator valueEvaluator11 = (ValueEvaluator) ((TelviViaBaseVisitor) parseTreeVisitor);
                        valueEvaluator11.getClass();
                        RuleContextBase innerExpression = getSingleExpression();
                        ua.l_2.L(innerExpression, "singleExpression(...)");
                        return valueEvaluator11.visit(innerExpression);
                    }
                    return parseTreeVisitor.visitChildren(this);
                // Same pattern as alternative 9, but through evaluateRelational: both sides and
                // the operator text are passed in, and an IllegalArgumentException is reported
                // with null returned.
                case 20:
                    if (parseTreeVisitor instanceof TelviViaBaseVisitor) {
                        ValueEvaluator valueEvaluator12 = (ValueEvaluator) ((TelviViaBaseVisitor) parseTreeVisitor);
                        valueEvaluator12.getClass();
                        RuleContextBase leftExpression = getSingleExpressionAt(0);
                        ua.l_2.L(leftExpression, "singleExpression(...)");
                        Object left = valueEvaluator12.visit(leftExpression);
                        RuleContextBase rightExpression = getSingleExpressionAt(1);
                        ua.l_2.L(rightExpression, "singleExpression(...)");
                        Object right = valueEvaluator12.visit(rightExpression);
                        String text6 = getChild(1).getText();
                        ua.l_2.L(text6, "getText(...)");
                        TelviViaEvaluator telviViaEvaluator6 = valueEvaluator12.delegate;
                        telviViaEvaluator6.getClass();
                        try {
                            return telviViaEvaluator6.jsOperators.evaluateRelational(left, text6, right);
                        } catch (IllegalArgumentException e4) {
                            telviViaEvaluator6.reportError(e4);
                            return null;
                        }
                    }
                    return parseTreeVisitor.visitChildren(this);
                case 21:
                    if (parseTreeVisitor instanceof TelviViaBaseVisitor) {
                        ValueEvaluator valueEvaluator13 = (ValueEvaluator) ((TelviViaBaseVisitor) parseTreeVisitor);
                        valueEvaluator13.getClass();
                        RuleContextBase operandExpression = getSingleExpression();
                        ua.l_2.L(operandExpression, "singleExpression(...)");
                        Object visit8 = valueEvaluator13.visit(operandExpression);
                        valueEvaluator13.delegate.getClass();
                        if (visit8 instanceof Double) {
                            return Double.valueOf(-((Number) visit8).doubleValue());
                        }
                        if (visit8 instanceof Long) {
                            return Long.valueOf(-((Number) visit8).longValue());
                        }
                        if (visit8 instanceof Float) {
                            return Float.valueOf(-((Number) visit8).floatValue());
                        }
                        if (visit8 instanceof Integer) {
                            return Integer.valueOf(-((Number) visit8).intValue());
                        }
                        if (visit8 instanceof Boolean) {
                            return Integer.valueOf(-(((Boolean) visit8).booleanValue() ? 1 : 0));
                        }
                        if (visit8 instanceof Quantity) {
                            return ((Quantity) visit8).negate();
                        }
                        Double d2 = coil.a_2.I(visit8);
                        return Double.valueOf(d2 != null ? d2.doubleValue() : Double.NaN);
                    }
                    return parseTreeVisitor.visitChildren(this);
                default:
                    if (parseTreeVisitor instanceof TelviViaBaseVisitor) {
                        ValueEvaluator valueEvaluator14 = (ValueEvaluator) ((TelviViaBaseVisitor) parseTreeVisitor);
                        valueEvaluator14.getClass();
                        RuleContextBase operandExpression = getSingleExpression();
                        ua.l_2.L(operandExpression, "singleExpression(...)");
                        Object visit9 = valueEvaluator14.visit(operandExpression);
                        valueEvaluator14.delegate.getClass();
                        if (!(visit9 instanceof Number) && !(visit9 instanceof Quantity)) {
                            Double d3 = coil.a_2.I(visit9);
                            return Double.valueOf(d3 != null ? d3.doubleValue() : Double.NaN);
                        }
                        return visit9;
                    }
                    return parseTreeVisitor.visitChildren(this);
            }
        } catch (Throwable thrown) {
            // Rethrows the very object that was caught, so a checked JGOJsLookupError from an
            // identifier lookup reaches the caller even though accept declares no throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the first RuleContextBase child. Every case, default included, uses index 0, so the
     * result is the same whatever the alternative. accept uses it for the single operand of
     * alternatives 1, 15, 17, 19 and 21 and of its default branch.
     */
    public final RuleContextBase getSingleExpression() {
        switch (this.alternative) {
            case 1:
                return getRuleContext(RuleContextBase.class, 0);
            case 14:
                return getRuleContext(RuleContextBase.class, 0);
            case 15:
                return getRuleContext(RuleContextBase.class, 0);
            case 17:
                return getRuleContext(RuleContextBase.class, 0);
            case 19:
                return getRuleContext(RuleContextBase.class, 0);
            case 21:
                return getRuleContext(RuleContextBase.class, 0);
            default:
                return getRuleContext(RuleContextBase.class, 0);
        }
    }

    /**
     * Returns the RuleContextBase child at position i2 among children of that type, the same for
     * every alternative. The binary alternatives 0, 9, 12, 13, 16 and 20 use 0 for the left
     * operand and 1 for the right. ANTLR's ParserRuleContext.getRuleContext gives null for a
     * position past the last such child.
     */
    public final RuleContextBase getSingleExpressionAt(int i2) {
        switch (this.alternative) {
            case 0:
                return getRuleContext(RuleContextBase.class, i2);
            case 9:
                return getRuleContext(RuleContextBase.class, i2);
            case 12:
                return getRuleContext(RuleContextBase.class, i2);
            case 13:
                return getRuleContext(RuleContextBase.class, i2);
            case 16:
                return getRuleContext(RuleContextBase.class, i2);
            default:
                return getRuleContext(RuleContextBase.class, i2);
        }
    }

    // Rethrows any throwable, checked lookup errors included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so no check happens and the same throwable object
        // propagates. The RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
