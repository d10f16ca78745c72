package com.ibm.icu.impl;

/**
 * ICU's FormattedStringBuilder (the app's copy was renamed f0_2). A sub-sequence stays an f0_2,
 * as callers cast it back.
 */
public class f0_2 extends FormattedStringBuilder {
    public f0_2() {
        super();
    }

    public f0_2(FormattedStringBuilder source) {
        super(source);
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        if (start < 0 || end > length || end < start) {
            throw new IndexOutOfBoundsException();
        }
        f0_2 other = new f0_2(this);
        other.zero = zero + start;
        other.length = end - start;
        return other;
    }
}
