package androidx.appcompat.widget;

import app.telvivia.TelviviaExpression;

import com.calreren.sdk.telvivia.ArithmeticLexer;
import com.calreren.sdk.telvivia.ArithmeticParser;
import com.calreren.sdk.telvivia.ArithmeticTreeBuilder;

import org.antlr.v4.runtime.BaseErrorListener;
import org.antlr.v4.runtime.CharStreams;
import org.antlr.v4.runtime.CommonTokenStream;
import org.antlr.v4.runtime.RecognitionException;
import org.antlr.v4.runtime.Recognizer;
import org.antlr.v4.runtime.misc.ParseCancellationException;

/**
 * The expression parser (ExpressionCompilerImpl's parser factory), and a shared instance that
 * flat.table.Table uses as its lock.
 */
public final class q_2 {
    /** Compose's centre alignment, as lowered SDK code names it. */
    public static final androidx.compose.ui.Alignment h = androidx.compose.ui.Alignment.Companion.getCenter();

    /** The shared lock of flat.table.Table, made there on first use. */
    public static q_2 L;

    /** The first syntax error, from the lexer or the parser, ends the parse. */
    private static final BaseErrorListener FAIL_ON_ERROR = new BaseErrorListener() {
        @Override
        public void syntaxError(Recognizer<?, ?> recognizer, Object offendingSymbol, int line,
                int charPositionInLine, String msg, RecognitionException e) {
            throw new ParseCancellationException("line " + line + ":" + charPositionInLine + " " + msg, e);
        }
    };

    /**
     * Parses one expression (without the leading "^"). A syntax error throws
     * ParseCancellationException with the position and ANTLR's message, which
     * ExpressionCompilerImpl reports as "Couldn't parse {{ ... }}".
     */
    public final TelviviaExpression B(String source) {
        ArithmeticLexer lexer = new ArithmeticLexer(CharStreams.fromString(source));
        lexer.removeErrorListeners();
        lexer.addErrorListener(FAIL_ON_ERROR);
        ArithmeticParser parser = new ArithmeticParser(new CommonTokenStream(lexer));
        parser.removeErrorListeners();
        parser.addErrorListener(FAIL_ON_ERROR);
        return new TelviviaExpression(ArithmeticTreeBuilder.build(parser.entry()), source);
    }
}
