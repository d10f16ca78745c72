/*
 * Computes a float for one attribute key of a box under a parse stack.
 */
package com.calreren.sdk.box;

import com.calreren.sdk.box.params.JGONodeAttributeKey;
import com.calreren.sdk.parsers.ParseStack;

public interface FloatAttributeEvaluator {
    float evaluate(JGONodeAttributeKey attrId, Box box, ParseStack parseStack);
}
