package app.telvivia;

/**
 * A compiled expression as box attributes hold it (ParsedBoxAttribute, LazyAttributeValue); the
 * one implementation is CompiledExpression, which callers evaluate.
 */
public interface ExpressionEvaluator {
}
