/*
 * Runs a user-defined function. call pairs each parameter name with the argument at the same
 * position and lays these bindings over the variables of the interpreter's current scope. It then
 * evaluates the body with a fresh ValueEvaluator that shares the interpreter's delegate and uses
 * the new scope.
 */
package com.calreren.sdk.telvivia;

import com.calreren.sdk.parsers.ParseStack;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.Pair;

public final class JsFunctionCallable implements JsCallable {
    public final ValueEvaluator interpreter;
    public final List parameterNames;
    public final RuleContextBase body;

    public JsFunctionCallable(ValueEvaluator interpreter, List parameterNames, RuleContextBase body) {
        this.interpreter = interpreter;
        this.parameterNames = parameterNames;
        this.body = body;
    }

    @Override
    public final Object call(ParseStack stack, List args) {
        com.ibm.icu.text.l_2 scope = interpreter.locals;
        // Bind each parameter name to its argument (null when missing)
        int capacity = kotlin.collections.a0_2.H0(parameterNames, 10);
        ArrayList bindings = new ArrayList<>(capacity);
        int index = 0;
        // The loop runs over parameterNames only, so arguments beyond the parameter list are never
        // bound.
        for (Object name : parameterNames) {
            int next = index + 1;
            if (index < 0) {
                org.slf4j.helpers.c_2.y0();
                throw null;
            }
            Object argument = kotlin.collections.s_2.y1(index, args);
            bindings.add(new Pair(name, argument));
            index = next;
        }
        Map arguments = kotlin.collections.a0_2.e1(bindings);
        // The arguments are laid over the enclosing scope's variables
        LinkedHashMap variables = kotlin.collections.a0_2.Z0(scope.a, arguments);
        com.ibm.icu.text.l_2 functionScope = new com.ibm.icu.text.l_2(variables);
        TelviViaEvaluator delegate = interpreter.delegate;
        ValueEvaluator functionEvaluator = new ValueEvaluator(delegate, functionScope);
        RuleContextBase functionBody = this.body;
        // A null body fails here with a NullPointerException before any evaluation starts.
        Objects.requireNonNull(functionBody);
        return functionEvaluator.visit(functionBody);
    }
}
