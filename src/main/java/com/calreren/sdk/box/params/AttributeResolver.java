/*
 * Adapts a NodeAttribute to the SizeSpec interface. The constructor fixes a type once from the
 * attribute's expression, and measure just evaluates the attribute against the parse stack it is
 * given.
 */
package com.calreren.sdk.box.params;

import com.calreren.sdk.box.ObservableNode;
import com.calreren.sdk.parsers.ParseStack;

public final class AttributeResolver implements SizeSpec {
    public final NodeAttribute attribute;
    public final ParamType type;

    public AttributeResolver(NodeAttribute nodeAttribute) {
        this.attribute = nodeAttribute;
        SizeSpec expression = nodeAttribute.expression;
        // The type falls back to BuiltinMode.INSTANCE when the attribute has no expression or its
        // expression reports no type, so getType never returns null.
        ParamType type = expression != null ? expression.getType() : null;
        this.type = type == null ? BuiltinMode.INSTANCE : type;
    }

    @Override // com.calreren.sdk.box.params.SizeSpec
    public final ParamType getType() {
        return this.type;
    }

    @Override // com.calreren.sdk.box.params.SizeSpec
    public final Object measure(ObservableNode node, NodeAttribute attr, ParseStack context) {
        // The node and attr arguments are ignored, and the result is cast to Float, so an
        // attribute that evaluates to anything else fails here with ClassCastException.
        return (Float) this.attribute.evaluate(context);
    }
}
