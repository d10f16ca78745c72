/*
 * Compiles expression text into CompiledExpression objects. It holds the logger, evaluator, lookup
 * chain and TypeConverter that each CompiledExpression it makes reads back through its fields when
 * evaluating.
 */
package app.telvivia;

import androidx.appcompat.widget.q_2;

import com.calreren.sdk.infra.AppLogger;
import com.calreren.sdk.telvivia.ExpressionEvaluator;
import com.calreren.sdk.telvivia.JsLookup;
import com.calreren.sdk.telvivia.JsLookupChain;
import com.calreren.sdk.util.TypeConverter;

import kotlin.text.o_2;
import kotlin.text.p_2;

public final class ExpressionCompilerImpl implements ExpressionCompiler {
    public final q_2 scriptFactory;
    /**
     * Field names do not match their types: errors is the logger, functions the evaluator, runtime
     * the lookup chain and context the TypeConverter, and CompiledExpression reads them under
     * these names.
     */
    public final AppLogger errors;
    public final ExpressionEvaluator functions;
    public final JsLookup runtime;
    public final TypeConverter context;

    public ExpressionCompilerImpl(q_2 q_2Var, AppLogger errors, ExpressionEvaluator expressionEvaluator, JsLookupChain jsLookupChain, TypeConverter typeConverter) {
        this.scriptFactory = q_2Var;
        this.errors = errors;
        this.functions = expressionEvaluator;
        this.runtime = jsLookupChain;
        this.context = typeConverter;
    }

    @Override
    public final CompiledExpression compile(String str) {
        return compileExpression(str);
    }

    /**
     * Returns null for null text, for text that o_2.w2 flags after preprocessing, and for text the
     * parser rejects. Any Throwable from parsing, errors included, is caught and reported to the
     * logger with the processed text and the cause's message.
     */
    public final CompiledExpression compileExpression(String str) {
        CompiledExpression compiledExpression = null;
        if (str == null) {
            return null;
        }
        // A leading "^" is not part of the expression.
        String str2 = p_2.l3(o_2.D2(str, "^", false) ? str.substring(1) : str).toString();
        if (o_2.w2(str2)) {
            return null;
        }
        try {
            compiledExpression = new CompiledExpression(this, ((q_2) scriptFactory).B(str2));
        } catch (Throwable e) {
            this.errors.reportContent(new RuntimeException(android.support.v4.media.b_2.w("Couldn't parse {{ ", str2, " }}: ")
                    .append(e.getMessage()).toString()));
        }
        return compiledExpression;
    }
}
