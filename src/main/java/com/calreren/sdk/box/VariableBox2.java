/*
 * An observable node that holds a variable's scene, monitor, observer and timestamp, plus one
 * default-value attribute built with the scene's expression parser. Its log context comes from the
 * monitor's context. Once disposed it ignores attribute changes; before that, a change to
 * VARIABLE_DEFAULTVALUE makes the default-value attribute update.
 */
package com.calreren.sdk.box;

import com.calreren.sdk.box.params.JGONodeAttributeKey;
import com.calreren.sdk.box.params.NodeAttribute;
import com.calreren.sdk.monitor.Variable;
import com.calreren.sdk.monitor.VariableValueType;
import app.serialization.ValueModel;

public final class VariableBox2 extends ObservableNode {
    public final Scene2 scene;
    public final Variable monitor;
    public final VariableValueType observer;
    public final long timestamp;
    public final NodeAttribute defaultValue;

    public VariableBox2(Scene2 scene, Variable monitor, VariableValueType observer, long timestamp, ValueModel model) {
        super();
        this.scene = scene;
        this.monitor = monitor;
        this.observer = observer;
        this.timestamp = timestamp;
        // The scene must already have a context, because its expression parser is read here during
        // construction.
        defaultValue = coil.a_2.x(this, model, JGONodeAttributeKey.VARIABLE_DEFAULTVALUE, scene.context.expressionParser);
    }

    @Override
    public final BoxLogContext getBoxContext() {
        return monitor.context.nodeContext;
    }

    @Override
    public final void onAttributeChanged(JGONodeAttributeKey attrKey, Object value) {
        if (disposed) {
            return;
        }
        if (attrKey == JGONodeAttributeKey.VARIABLE_DEFAULTVALUE) {
            defaultValue.update(null);
        }
    }
}
