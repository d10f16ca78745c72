package com.calreren.sdk.actiondata

import com.calreren.sdk.box.Box
import com.calreren.sdk.box.params.JGONodeAttributeKey
import com.calreren.sdk.box.params.ValueResolver as ParamResolverValueType
import com.calreren.sdk.parsers.ParseStack
import app.telvivia.CompiledExpression
import app.telvivia.ExpressionCompiler
import app.telvivia.ExpressionEvaluator
import kotlin.jvm.internal.Ref

/**
 * Compiles the raw expression on first use, caching it in [resolverRef],
 * and evaluates it with [box] on the parse stack.
 */
@Suppress("MemberVisibilityCanBePrivate")
class LazyAttributeValue(
    private val resolverRef: Ref.ObjectRef<ExpressionEvaluator?>,
    private val parser: ExpressionCompiler,
    private val rawValue: Any?,
    private val box: Box?,
) : ValueResolver {
    override fun resolve(valueType: ParamResolverValueType): Any? {
        // Compiles only while the shared ref is empty, so every holder of the same ref reuses one
        // compiled expression; rawValue must then be a non-null String.
        val resolver = resolverRef.element ?: rawValue.let {
            parser.compile(it as String)
        }.also { resolverRef.element = it }

        // The stack holds exactly one entry, this box with key NONE; without a box it is empty.
        val parseStack = box?.let { ParseStack(ParseStack.EMPTY.stack + (it to JGONodeAttributeKey.NONE), ParseStack.EMPTY.widths) }
            ?: ParseStack.EMPTY
        // A cached evaluator that is not a CompiledExpression makes this cast throw.
        return (resolver as CompiledExpression?)?.evaluate(
            parseStack,
            valueType,
            false,
        )
    }
}
