/*
 * Contract for measuring a box's width and height within a parse context.
 */
package com.calreren.sdk.box;

import com.calreren.sdk.parsers.ParseStack;

public interface BoxMeasurer {
    float measureWidth(Box box, ParseStack parseStack);

    float measureHeight(Box box, ParseStack parseStack);
}
