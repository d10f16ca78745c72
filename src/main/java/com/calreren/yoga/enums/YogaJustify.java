package com.calreren.yoga.enums;

/** Distribution of items along the main axis. */
public enum YogaJustify {
    FLEX_START,
    CENTER,
    FLEX_END,
    SPACE_BETWEEN,
    SPACE_AROUND,
    SPACE_EVENLY;
}
