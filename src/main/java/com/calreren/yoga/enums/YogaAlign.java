package com.calreren.yoga.enums;

/** Alignment of items, a single item or lines along the cross axis. */
public enum YogaAlign {
    AUTO,
    FLEX_START,
    CENTER,
    FLEX_END,
    STRETCH,
    BASELINE,
    SPACE_BETWEEN,
    SPACE_AROUND;
}
