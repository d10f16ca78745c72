package com.calreren.yoga.enums;

/** How a measure function treats the size it is given: none, exactly that size, or at most that size. */
public enum YogaMeasureMode {
    UNDEFINED,
    EXACTLY,
    AT_MOST;
}
