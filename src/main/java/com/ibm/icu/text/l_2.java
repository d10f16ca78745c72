package com.ibm.icu.text;

import java.util.Map;

/**
 * Not ICU: the local variables of one expression evaluation (arrow-function parameters), by
 * name. ValueEvaluator reads them before the global lookup chain; a function call lays its
 * arguments over the enclosing scope in a new instance.
 */
public final class l_2 {
    public final Map a;

    public l_2(Map variables) {
        this.a = variables;
    }
}
