/*
 * Wires up one ExpressionCompilerImpl with a shared TypeConverter, ExpressionEvaluator and
 * JsLookupChain, then forwards every compile call to it. The lookup chain starts with a
 * JsPropertyResolver. After the compiler is built, a TelviViaFunctionLookup and the given
 * JGOContentLookup are added to the chain's handler set. Because the compiler holds the same chain
 * object, those handlers are in place for evaluation once the constructor returns.
 */
package app.telvivia;

import androidx.appcompat.widget.q_2;

import com.calreren.sdk.infra.AndroidPlatform;
import com.calreren.sdk.infra.AppLogger;
import com.calreren.sdk.infra.DateFactory;
import com.calreren.sdk.infra.ForwardingFormatter;
import com.calreren.sdk.infra.LocaleProvider;
import com.calreren.sdk.telvivia.ExpressionEvaluator;
import com.calreren.sdk.telvivia.JGOContentLookup;
import com.calreren.sdk.telvivia.TelviViaFunctionLookup;
import com.calreren.sdk.telvivia.JsLookupChain;
import com.calreren.sdk.telvivia.JsPropertyResolver;
import com.calreren.sdk.parsers.JsonSerialization;
import com.calreren.sdk.util.TypeConverter;

import java.util.Set;

public final class ExpressionCompilerFactory implements ExpressionCompiler {
    public final ExpressionCompilerImpl compiler;

    public ExpressionCompilerFactory(AppLogger logger, ForwardingFormatter forwardingFormatter,
            com.google.android.datatransport.runtime.scheduling.jobscheduling.i_2 i_2Var, AndroidPlatform versionProvider,
            q_2 q_2Var, com.google.android.exoplayer2.j_2 j_2Var, LocaleProvider localeProvider, JGOContentLookup jGOContentLookup) {
        // One TypeConverter is shared by the evaluator, the function lookup and the compiler, so
        // conversions agree across them.
        TypeConverter typeConverter = new TypeConverter(new DateFactory(), logger);
        JsonSerialization jsonSerialization = new JsonSerialization(logger);
        JsLookupChain jsLookupChain = new JsLookupChain(new JsPropertyResolver(forwardingFormatter, localeProvider));
        ExpressionEvaluator expressionEvaluator = new ExpressionEvaluator(forwardingFormatter, typeConverter, localeProvider);
        JsLookupChain jsLookupChain2 = jsLookupChain;
        // The function lookup receives the same chain it is added to below, so the chain and the
        // lookup refer to each other.
        TelviViaFunctionLookup telviViaFunctionLookup = new TelviViaFunctionLookup(jsLookupChain2, j_2Var, i_2Var, versionProvider, jsonSerialization, expressionEvaluator, forwardingFormatter, typeConverter, localeProvider);
        this.compiler = new ExpressionCompilerImpl(q_2Var, logger, expressionEvaluator, jsLookupChain2, typeConverter);
        Set set = jsLookupChain.handlers;
        set.add(telviViaFunctionLookup);
        set.add(jGOContentLookup);
    }

    @Override
    public final CompiledExpression compile(String str) {
        return this.compiler.compileExpression(str);
    }
}
