/*
 * Runs a parsed expression against a ParseStack and converts the result. Each evaluate call builds
 * a fresh TelviViaEvaluator from the compiler's shared logger, lookup chain and evaluator. It then
 * evaluates the tree and hands the value, or null after a failure, to the caller's ValueResolver.
 */
package app.telvivia;

import com.calreren.sdk.box.params.ValueResolver;
import com.calreren.sdk.telvivia.JGOJsLookupError;
import com.calreren.sdk.telvivia.TelviViaEvaluator;
import com.calreren.sdk.parsers.ParseStack;

public final class CompiledExpression implements ExpressionEvaluator {
    public final ExpressionCompilerImpl compiler;
    public final TelviviaExpression expression;

    public CompiledExpression(ExpressionCompilerImpl compiler, TelviviaExpression telviviaExpression) {
        this.compiler = compiler;
        this.expression = telviviaExpression;
    }

    public final Object evaluate(ParseStack context, ValueResolver expectedValueType, boolean safeEval) {
        ExpressionCompilerImpl compiler = this.compiler;
        TelviViaEvaluator telviViaEvaluator = new TelviViaEvaluator(context, safeEval, compiler.errors, compiler.runtime, compiler.functions);
        Object value;
        // Lookup errors go by message to fail, and other runtime exceptions go to reportError. In
        // both cases evaluation continues with null, so resolveWith decides what a failed
        // expression becomes.
        try {
            value = this.expression.evaluate(telviViaEvaluator);
        } catch (JGOJsLookupError e) {
            telviViaEvaluator.fail(e.getMessage());
            value = null;
        } catch (RuntimeException e) {
            telviViaEvaluator.reportError(e);
            value = null;
        }
        return expectedValueType.resolveWith(value, compiler.context, context);
    }
}
