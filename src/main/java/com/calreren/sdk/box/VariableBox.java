/*
 * Node for a variable that owns a single attribute, its default value, built from the initial
 * ValueModel and compiled through the given ExpressionCompiler. getBoxContext returns the context
 * passed to the constructor. onAttributeChanged reacts only to the default-value key.
 */
package com.calreren.sdk.box;

import com.calreren.sdk.box.params.JGONodeAttributeKey;
import com.calreren.sdk.box.params.NodeAttribute;
import app.telvivia.ExpressionCompiler;
import kotlin.jvm.internal.Intrinsics;
import app.serialization.ValueModel;

public final class VariableBox extends ObservableNode {
    public final BoxLogContext nodeContext;

    public final NodeAttribute defaultValue;

    public VariableBox(
        ValueModel init,
        BoxLogContext nodeContext,
        ExpressionCompiler expressionParser
    ) {
        super();
        // nodeContext and expressionParser must be non-null; init is passed on without a check.
        Intrinsics.checkNotNullParameter(nodeContext, "nodeContext");
        Intrinsics.checkNotNullParameter(expressionParser, "expressionParser");
        this.nodeContext = nodeContext;
        this.defaultValue = coil.a_2.x(
            this,
            init,
            JGONodeAttributeKey.VARIABLE_DEFAULTVALUE,
            expressionParser
        );
    }

    @Override
    public final BoxLogContext getBoxContext() {
        return this.nodeContext;
    }

    @Override
    public final void onAttributeChanged(
        JGONodeAttributeKey attrKey,
        Object value
    ) {
        Intrinsics.checkNotNullParameter(attrKey, "attrKey");
        switch (attrKey) {
            case VARIABLE_DEFAULTVALUE:
                // The incoming value is not used; the attribute is updated with null instead.
                this.defaultValue.update(null);
                break;
            default:
                break;
        }
    }
}
