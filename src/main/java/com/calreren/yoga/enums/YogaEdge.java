package com.calreren.yoga.enums;

/** An edge of a node, for position offsets. */
public enum YogaEdge {
    LEFT,
    TOP,
    RIGHT,
    BOTTOM,
    START,
    END,
    HORIZONTAL,
    VERTICAL,
    ALL;
}
