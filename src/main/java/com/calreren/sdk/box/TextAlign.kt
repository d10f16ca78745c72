/*
 * Horizontal alignment options for text, with an empty companion object.
 */
package com.calreren.sdk.box

public enum class TextAlign {
    LEFT,
    RIGHT,
    CENTER,
    ;

    public companion object
}
