/*
 * Line decoration options for text, with an empty companion object.
 */
package com.calreren.sdk.box

public enum class TextDecoration {
    NONE,
    UNDERLINE,
    OVERLINE,
    LINE_THROUGH,
    ;

    public companion object
}
