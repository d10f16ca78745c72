/*
 * Case transformation options for text, with an empty companion object.
 */
package com.calreren.sdk.box

public enum class TextTransform {
    NONE,
    CAPITALIZE,
    UPPERCASE,
    LOWERCASE,
    ;

    public companion object
}
