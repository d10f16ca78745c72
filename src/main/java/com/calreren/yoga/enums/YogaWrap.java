package com.calreren.yoga.enums;

/** Whether items wrap onto further lines. */
public enum YogaWrap {
    NO_WRAP,
    WRAP,
    WRAP_REVERSE;
}
