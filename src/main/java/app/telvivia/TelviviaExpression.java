/*
 * Pairs a parsed expression tree with the source text it came from. toString gives back that text,
 * and evaluate walks the tree with a new ValueEvaluator on every call, so no walk state is kept
 * between evaluations.
 */
package app.telvivia;

import com.calreren.sdk.telvivia.CompositeLiteralContext;
import com.calreren.sdk.telvivia.TelviViaEvaluator;
import com.calreren.sdk.telvivia.ValueEvaluator;

import kotlin.collections.a0_2;

public final class TelviviaExpression {
    public final CompositeLiteralContext tree;
    public final String source;

    public TelviviaExpression(CompositeLiteralContext compositeLiteralContext, String str) {
        this.tree = compositeLiteralContext;
        this.source = str;
    }

    public final Object evaluate(TelviViaEvaluator telviViaEvaluator) {
        return new ValueEvaluator(telviViaEvaluator, new com.ibm.icu.text.l_2(a0_2.Q0())).visit(this.tree);
    }

    @Override
    public final String toString() {
        return this.source;
    }
}
