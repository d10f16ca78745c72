/*
 * Compiles a source string to a CompiledExpression, which ExpressionCompilerImpl may return as
 * null.
 */
package app.telvivia;

public interface ExpressionCompiler {
    CompiledExpression compile(String str);
}
