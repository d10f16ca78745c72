package com.ibm.icu.impl;

import java.util.Iterator;

/**
 * Something that reads its patterns one by one from an iterator of com.ibm.icu.util.u_2 entries
 * (app.util.PatternCursor): c moves on to the next entry's pattern at the given start offset.
 */
public interface m3_2 {
    void c(Iterator it, int start);
}
