/*
 * Holds one attribute value as text together with its compiled expression and its parsed type, and
 * measures it by evaluating that expression. The constructor keeps the caret-stripped text for
 * equality and hashing, but compiles the raw string. measure evaluates against the attribute's
 * resolver and falls back to that resolver's default value.
 */
package com.calreren.sdk.box.params;

import com.calreren.sdk.box.ObservableNode;
import com.calreren.sdk.parsers.ParseStack;
import app.telvivia.CompiledExpression;
import app.telvivia.ExpressionCompiler;
import app.telvivia.ExpressionEvaluator;
import runtime.Intrinsics;

public final class ParsedBoxAttribute implements SizeSpec {
    public static final CaretUtils Companion = new CaretUtils();
    public final ExpressionEvaluator expression;
    public final String source;
    public final ParamType type;

    public ParsedBoxAttribute(String str, ParamType paramType, ExpressionCompiler expressionCompiler) {
        Intrinsics.checkNotNullParameter(expressionCompiler, "expressionParser");
        this.type = paramType;
        this.source = CaretUtils.stripCaret(str);
        // The unstripped str is compiled, so a leading caret reaches the compiler while source
        // does not keep it.
        this.expression = expressionCompiler.compile(str);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ParsedBoxAttribute) && kotlin.text.o_2.u2(this.source, ((ParsedBoxAttribute) obj).source, true);
    }

    @Override
    public final int hashCode() {
        int h = 0;
        // A null source hashes to 0.
        if (this.source != null) {
            for (int i = 0; i < this.source.length(); i++) {
                // Each character's case is folded, so texts that differ only in letter case hash
                // alike; for example, "Ab" and "aB" both give 31*97 + 98 = 3105.
                h = 31 * h + Character.toLowerCase(Character.toUpperCase(this.source.charAt(i)));
            }
        }
        return h;
    }

    public final ParamType getType() {
        return this.type;
    }

    @Override
    public final Object measure(ObservableNode box, NodeAttribute attr, ParseStack parseStack) {
        Intrinsics.checkNotNullParameter(box, "box");
        Intrinsics.checkNotNullParameter(attr, "attr");
        ValueResolver valueResolver = attr.valueType;
        ExpressionEvaluator expressionEvaluator = this.expression;
        // When no expression was compiled, nothing is evaluated; a stored evaluator must be a
        // CompiledExpression, or the cast throws.
        Object evaluate = expressionEvaluator == null ? null : ((CompiledExpression) expressionEvaluator).evaluate(parseStack, valueResolver, true);
        // A null evaluation result also falls back to the resolver's default value.
        return evaluate != null ? evaluate : valueResolver.defaultValue();
    }
}
