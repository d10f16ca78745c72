package com.calreren.yoga.enums;

/** Which gap: COLUMN between columns (horizontal), ROW between rows (vertical). */
public enum YogaGutter {
    COLUMN,
    ROW,
    ALL;
}
