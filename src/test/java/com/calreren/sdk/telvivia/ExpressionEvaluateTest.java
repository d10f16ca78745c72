/*
 * These tests build a compiler from the functions, lookup chain and context of the app's
 * ExpressionCompilerFactory, paired with a new q_2 and a logger that records every report as text.
 * eval compiles a source string and evaluates it against an empty parse stack with the flag set to
 * true. A failed compile comes back as the string "not compiled", so it shows as its own value in
 * a failed assertion. The tests check either the value or the recorded reports, and some check
 * both.
 */
package com.calreren.sdk.telvivia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import androidx.appcompat.widget.q_2;
import app.telvivia.CompiledExpression;
import app.telvivia.ExpressionCompilerFactory;
import app.telvivia.ExpressionCompilerImpl;
import com.calreren.app.CalrerenApplication;
import com.calreren.sdk.JGOSDKDelegate;
import com.calreren.sdk.box.params.ValueResolver;
import com.calreren.sdk.infra.AppLogger;
import com.calreren.sdk.monitor.StringValueType;
import com.calreren.sdk.parsers.ParseStack;
import com.calreren.sdk.util.Currency2;
import com.calreren.sdk.util.Money;
import com.calreren.sdk.util.TypeConverter;
import com.calreren.testing.SdkTestRunner;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/**
 * The expression language as the app wires it (AppComponents' ExpressionCompilerFactory: parser, lookup chain,
 * special functions, formatter), with the compiler's reports caught by a logger of the test's own.
 */
@RunWith(SdkTestRunner.class)
public class ExpressionEvaluateTest {
    /** Hands the evaluated value back unchanged. */
    private static final ValueResolver AS_IS = new ValueResolver() {
        @Override public Object defaultValue() { return null; }
        // The value is returned untouched, so the tests compare the raw results the evaluator
        // builds: Long, List, Money or null.
        @Override public Object resolve(Object value, TypeConverter converter, ParseStack stack) { return value; }
    };

    /**
     * JUnit makes a new instance for each test, so this list starts empty every time.
     */
    private final List<String> reports = new ArrayList<>();
    private JGOSDKDelegate sdk;
    private ExpressionCompilerImpl compiler;

    @Before
    public void setUp() {
        // The cast relies on the runner's application being a CalrerenApplication, and it fails
        // otherwise.
        sdk = ((CalrerenApplication) RuntimeEnvironment.getApplication()).getJgoSDKDelegate();
        ExpressionCompilerFactory app = sdk.getSingletons().expressionCompilerFactory;
        AppLogger logger = new AppLogger(report -> reports.add(report.toString()), null);
        // Only the logger and the q_2 instance are new. Sharing the app's lookup chain lets
        // variables created in the app's repository be seen by expressions.
        compiler = new ExpressionCompilerImpl(new q_2(), logger, app.compiler.functions, (JsLookupChain) app.compiler.runtime,
                app.compiler.context);
    }

    private Object eval(String source) {
        CompiledExpression expression = compiler.compile(source);
        // With true, a failing evaluation gives null, as in the unknown-name test. With false it
        // throws.
        return expression == null ? "not compiled" : expression.evaluate(ParseStack.EMPTY, AS_IS, true);
    }

    @Test
    public void compilesAndEvaluates() {
        // The expected 3L shows that whole-number results come back as Long.
        assertEquals(3L, eval("^1 + 2"));
        assertTrue(reports.isEmpty());
    }

    @Test
    public void multiplicationBindsTighterThanAdditionAndSubtractionGroupsLeft() {
        // 1 + 2 * 3 is 1 + 6 = 7, not 9. 2 - 3 - 4 is (2 - 3) - 4 = -5, not 2 - (-1) = 3.
        assertEquals(Arrays.asList(7L, -5L), eval("[1 + 2 * 3, 2 - 3 - 4]"));
    }

    @Test
    public void operandsAreConvertedByTheOperator() {
        // Because < binds tighter than ==, the last item is false only if '10' < '9' is true,
        // which means the two strings are compared as text and not as numbers.
        assertEquals(Arrays.asList("a1", 3L, true, false), eval("['a' + 1, '5' - 2, true == '1', '10' < '9' == false]"));
    }

    @Test
    public void ternaryEvaluatesOnlyTheChosenBranch() {
        // Evaluating nosuch.x would leave a report, so an empty report list proves the false
        // branch was skipped.
        assertEquals(1L, eval("true ? 1 : nosuch.x"));
        assertTrue(reports.toString(), reports.isEmpty());
    }

    @Test
    public void logicalOperatorsEvaluateTheRightSideOnlyWhenNeeded() {
        // Each result is the left operand itself (null, false, 1), not a boolean, and the right
        // side is never read.
        assertEquals(Arrays.asList(null, false, 1L), eval("[null && nosuch.x, false && nosuch.x, 1 || nosuch.x]"));
        assertTrue(reports.toString(), reports.isEmpty());
    }

    @Test
    public void memberAccessReadsObjectsAndArrays() {
        // Index 1 is the second item, so indexing is zero-based.
        assertEquals(2L, eval("{a: [1, 2]}.a[1]"));
    }

    @Test
    public void arrowFunctionIsCalledByAnArrayMethod() {
        assertEquals(Arrays.asList(2L, 4L, 6L), eval("[1, 2, 3].map(x => x * 2)"));
    }

    @Test
    public void spreadPassesArrayItemsAsArguments() {
        // The spread passes 1, 9 and 3 as separate arguments, so max gives 9.
        assertEquals(9L, eval("Math.max(...[1, 9, 3])"));
    }

    @Test
    public void stringMethodsChain() {
        // 'abc' padded on the left to length 5 with '-' gives "--abc", and upper-casing then gives
        // "--ABC".
        assertEquals("--ABC", eval("'abc'.padStart(5, '-').toUpperCase()"));
    }

    @Test
    public void moneyArithmeticKeepsTheCurrency() {
        // 5 USD * 2 = 10 USD, and + 1 USD = 11 USD. Money is compared with equals, currency
        // included.
        assertEquals(new Money(11.0, Currency2.USD), eval("currency(5, 'usd') * 2 + currency(1, 'usd')"));
    }

    @Test
    public void mixingTwoCurrenciesIsReportedAndGivesNull() {
        // A null result alone could come from safe mode, so the report text confirms the currency
        // check caused it.
        assertNull(eval("currency(5, 'usd') - currency(2, 'eur')"));
        assertTrue(reports.toString(), reports.toString().contains("Currencies must match"));
    }

    @Test
    public void distanceSumIsInTheLeftUnit() {
        // 1 mile plus 1 km in miles is 1 + 0.6213727366498067.
        assertEquals("1.6213727366498067 mile", String.valueOf(eval("Distance(1, 'mi') + Distance(1, 'km')")));
    }

    @Test
    public void distinctKeepsTheFirstItemOfEachKey() {
        // Two items have a = 1, and the first of them, {a=1, b=1}, is the one kept.
        assertEquals("[{a=1, b=1}, {a=2, b=3}]", String.valueOf(eval("distinct([{a: 1, b: 1}, {a: 1, b: 2}, {a: 2, b: 3}], 'a')")));
    }

    @Test
    public void envVarsReadsAnEnvVariable() {
        // The variable goes into the app's own repository, and the shared lookup chain reads it
        // under env.vars.
        sdk.getSingletons().variableRepository.createEnvVariable("greeting", StringValueType.INSTANCE, "hi", false);
        assertEquals("hi!", eval("env.vars.greeting + '!'"));
    }

    /**
     * The 'UTC' argument fixes the zone, so the hour letters give 12 PM whatever the device's zone
     * is.
     */
    @Test
    public void formatDateReadsPhpLetters() {
        // o is the ISO year of the date's week, z the day of the year counted from 0
        assertEquals("Mon, 30th Dec 2024 12:00 PM 2025 364",
                eval("formatDate('2024-12-30T12:00:00Z', 'D, jS M Y g:i A o z', 'UTC')"));
    }

    @Test
    public void prettyDateWithoutATimeZoneUsesTheDevicesZone() {
        // The instant lies months away from a year boundary, so the year shown is the same in any
        // device zone.
        assertEquals("2020", eval("prettyDate('2020-06-01T00:00:00Z', 'Y')"));
    }

    @Test
    public void stringOfNullIsTheTextNull() {
        assertEquals("null", eval("String(null)"));
    }

    @Test
    public void formatNumberTakesNumberFormatOptions() {
        // The currency style gives the € sign, a grouping comma and two fraction digits for
        // 1234.5.
        assertEquals("€1,234.50", eval("formatNumber(1234.5, {style: 'currency', currency: 'EUR'})"));
    }

    @Test
    public void unknownNameGivesNullWhenSafeAndThrowsItsMessageOtherwise() {
        // With the safe flag, the unknown name gives null instead of an error.
        assertNull(eval("nosuch + 1"));
        try {
            // The same source with the flag false must throw. fail() catches the case where it
            // does not.
            compiler.compile("nosuch + 1").evaluate(ParseStack.EMPTY, AS_IS, false);
            fail();
        } catch (RuntimeException e) {
            assertEquals("Global identifier 'nosuch' is not defined", e.getMessage());
        }
    }

    @Test
    public void syntaxErrorIsReportedAndCompilesToNull() {
        // A syntax error gives no compiled expression and exactly one report that quotes the
        // source.
        assertNull(compiler.compile("1 +"));
        assertEquals(1, reports.size());
        assertTrue(reports.get(0), reports.get(0).contains("Couldn't parse {{ 1 + }}"));
    }
}
