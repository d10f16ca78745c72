package com.calreren.yoga.enums;

/** Layout direction; LTR puts the start edge on the left. */
public enum YogaDirection {
    INHERIT,
    LTR,
    RTL;
}
