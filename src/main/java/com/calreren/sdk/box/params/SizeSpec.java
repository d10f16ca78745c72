/*
 * Contract for a size rule: a parameter type plus a measurement for a node.
 */
package com.calreren.sdk.box.params;

import com.calreren.sdk.box.ObservableNode;
import com.calreren.sdk.parsers.ParseStack;

public interface SizeSpec {
    ParamType getType();
    Object measure(ObservableNode node, NodeAttribute attr, ParseStack parseStack);
}
