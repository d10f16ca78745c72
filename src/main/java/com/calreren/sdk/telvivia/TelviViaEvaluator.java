/*
 * Carries the ParseStack, error mode, logger, member lookup and operator evaluator used while
 * evaluating expressions, and offers static helpers for spreading call arguments and unescaping
 * quoted literals. Errors are prefixed with the node and attribute on top of the ParseStack, then
 * either logged or thrown depending on logErrors. Property reads go through the member lookup. On
 * a miss, Variable and VariableBox2 wrappers are unwrapped by resolveLazy and the lookup is
 * retried on the result.
 */
package com.calreren.sdk.telvivia;

import com.calreren.sdk.box.ObservableNode;
import com.calreren.sdk.box.VariableBox2;
import com.calreren.sdk.box.params.JGONodeAttributeKey;
import com.calreren.sdk.infra.AppLogger;
import com.calreren.sdk.infra.JGOLogger;
import com.calreren.sdk.monitor.Variable;
import com.calreren.sdk.monitor.VariableContext;
import com.calreren.sdk.monitor.VariableValueType;
import com.calreren.sdk.parsers.ParseStack;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;

/**
 * Shared helpers for evaluating TelviVia expressions: error reporting, argument spreading,
 * string unescaping and property lookup.
 */
public final class TelviViaEvaluator {
    public static final TelviViaHelpers Companion = new TelviViaHelpers();
    public final ParseStack context;
    /**
     * Selects the error mode: true makes fail and reportError log and return, and false makes them
     * throw.
     */
    public final boolean logErrors;
    public final AppLogger logger;
    public final JsLookup treeObjectLookup;
    public final ExpressionEvaluator jsOperators;

    public TelviViaEvaluator(ParseStack context, boolean logErrors, AppLogger logger, JsLookup jsLookup, ExpressionEvaluator jsOperators) {
        this.context = context;
        this.logErrors = logErrors;
        this.logger = logger;
        this.treeObjectLookup = jsLookup;
        this.jsOperators = jsOperators;
    }

    /**
     * A null list gives the shared empty list. Arguments without ellipsis contribute their value
     * through one helper. A spread argument must be a List, which is used as is, or a value the
     * sequence helper accepts; anything else throws UnsupportedOperationException.
     */
    public static List spreadArguments(List list) {
        List result;
        if (list != null) {
            Iterable iterable = (Iterable) list;
            result = new ArrayList();
            for (Object obj : iterable) {
                Argument argument = (Argument) obj;
                Object value = argument.value;
                List values;
                if (!argument.ellipsis) {
                    values = org.slf4j.helpers.c_2.Q(value);
                } else if (!(value instanceof List)) {
                    kotlin.sequences.j_2 sequence = coil.a_2.Q(value);
                    if (sequence == null || (values = kotlin.sequences.q_2.F2(sequence)) == null) {
                        throw new UnsupportedOperationException("Spread syntax requires an Array or List");
                    }
                } else {
                    values = (List) value;
                }
                kotlin.collections.q_2.k1((Iterable) values, result);
            }
        } else {
            result = EmptyList.INSTANCE;
        }
        return result;
    }

    public static String unescapeString(String str) {
        StringBuilder sb = new StringBuilder();
        // The first and last characters are the quotes and are dropped, so str needs at least two
        // characters or substring throws StringIndexOutOfBoundsException.
        String substring = str.substring(1, str.length() - 1);
        int length = substring.length();
        boolean z = false;
        int i = 0;
        while (i < length) {
            char charAt = substring.charAt(i);
            if (z) {
                // After a backslash, n, r, t and b become control characters and any other
                // character, such as a second backslash or a quote, is kept literally. The quoted
                // literal "a\tb" gives a, a tab, then b. A backslash at the very end is dropped.
                char c = charAt != 'n' ? charAt != 'r' ? charAt != 't' ? charAt != 'b' ? charAt : '\b' : '\t' : '\r' : '\n';
                sb.append(c);
                z = false;
            } else if (charAt == '\\') {
                z = true;
            } else {
                sb.append(charAt);
            }
            i++;
        }
        String sb2 = sb.toString();
        return sb2;
    }

    public void fail(String message) {
        ParseStack parseStack = this.context;
        ObservableNode node = parseStack.topNode();
        String message2 = message;
        if (node != null) {
            String error;
            // With no attribute key the message names only the node; otherwise it names
            // node.attribute using the key's JSON name.
            if (parseStack.topAttributeKey() == JGONodeAttributeKey.NONE) {
                error = "Error evaluating " + node + ": " + message;
            } else {
                error = "Error evaluating " + node + "." + parseStack.topAttributeKey().getJsonName() + ": " + message;
            }
            message2 = error;
        }
        if (this.logErrors) {
            FailMessage callback = new FailMessage(message2);
            this.logger.warn("JGOTelviVia", null, callback);
            return;
        }
        reportError(new RuntimeException(message2));
    }

    public void reportError(Throwable th) {
        ParseStack parseStack = this.context;
        ObservableNode node = parseStack.topNode();
        // Wraps only when both a node and a real attribute key exist, and keeps the original
        // throwable as the cause.
        if (!(node == null || parseStack.topAttributeKey() == JGONodeAttributeKey.NONE)) {
            th = new RuntimeException("Error evaluating " + node + "." + parseStack.topAttributeKey().getJsonName() + ": " + th.getMessage(), th);
        }
        if (this.logErrors) {
            AppLogger appLogger = this.logger;
            appLogger.report(JGOLogger.ReportedError.Severity.CONTENT, th);
            return;
        }
        // Rethrows th, or its wrapped form, without declaring it, so a checked exception reaches
        // the caller unchanged in type.
        throw sneakyThrow(th);
    }

    /**
     * A Variable yields its evaluated value or, when that is null, its type's default at the
     * context's time source. A VariableBox2 tries the monitor's last value converted by the
     * observer type, then the converted default value, then the observer's default. Any other
     * object comes back unchanged, which getProperty uses to stop retrying.
     */
    public Object resolveLazy(Object obj) {
        boolean z = obj instanceof Variable;
        ParseStack c = this.context;
        if (z) {
            Variable jGOVariable = (Variable) obj;
            Object evaluate = jGOVariable.evaluate(c);
            if (evaluate != null) {
                return evaluate;
            }
            VariableContext variableContext = jGOVariable.context;
            return jGOVariable.type.getDefault(variableContext.timeSource);
        }
        else if (!(obj instanceof VariableBox2)) {
            return obj;
        }
        else {
            VariableBox2 box = (VariableBox2) obj;
            Variable monitor = box.monitor;
            Object value = monitor.lastValueAttribute.evaluate(c);
            VariableContext variableContext2 = monitor.context;
            VariableValueType type = box.observer;
            // A null last value skips conversion, so the box falls through to its default value.
            Object convert = value != null ? type.convert(value, variableContext2) : null;
            if (convert != null) {
                return convert;
            }
            Object convert2 = type.convert(box.defaultValue.evaluate(c), variableContext2);
            if (convert2 != null) {
                return convert2;
            }

            return box.observer.getDefault(box.monitor.context.timeSource);
        }
    }

    public final Object getProperty(Object obj, String name) {
        try {
            // The lookup signals a miss with JGOJsLookupError without declaring it.
            if (false) {
                throw (JGOJsLookupError) null;
            }
            return this.treeObjectLookup.resolveMember(obj, name, this.context);
        } catch (JGOJsLookupError notFound) {
            // Unwrapping and retrying lets members of the value behind a Variable or VariableBox2
            // be read directly. The recursion stops once resolveLazy returns the same object.
            Object resolveLazy = resolveLazy(obj);
            if (resolveLazy != obj) {
                return getProperty(resolveLazy, name);
            }
            reportError(new JGOJsLookupError("Property '" + name + "' not found on " + obj));
            // Reached only when reportError logs instead of throwing, so a missing property reads
            // as null in logging mode.
            return null;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
