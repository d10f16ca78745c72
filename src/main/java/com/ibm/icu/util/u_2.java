package com.ibm.icu.util;

/** One pattern entry that app.util.PatternCursor reads: a is the pattern text. */
public final class u_2 {
    public final String a;

    public u_2(String a) {
        this.a = a;
    }

    @Override
    public String toString() {
        return a;
    }
}
