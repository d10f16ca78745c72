package com.calreren.yoga.enums;

/** The main axis of a container and its direction. */
public enum YogaFlexDirection {
    COLUMN,
    COLUMN_REVERSE,
    ROW,
    ROW_REVERSE;
}
