package com.calreren.sdk.box;

import com.calreren.sdk.box.params.JGONodeAttributeKey;
import com.calreren.sdk.box.params.NodeAttribute;
import com.calreren.sdk.network.models.JGOGradientBoxModel;

/**
 * A linear gradient box (GRADIENT). Its angle is a direction name ("down", "up", "left",
 * "right", "start", "end", "ltrasc", "ltrdesc", "rtlasc", "rtldesc"); unset or unknown means down.
 * The spec must be a JGOGradientBoxModel.
 */
public final class JGOGradientBox extends GradientBox implements com.calreren.sdk.ui.UiDismissable {
    public final NodeAttribute angle;

    public JGOGradientBox(BoxParameters params) {
        super(params);
        JGOGradientBoxModel spec = (JGOGradientBoxModel) params.spec;
        this.angle = createAttr(spec.gradientAngle, JGONodeAttributeKey.GRADIENTBOX_ANGLE,
                com.google.android.gms.wearable.internal.h0_2.c, null);
    }

    /** The gradient layer's view state (GradientBoxState) takes the gradient bindings. */
    @Override
    public void apply(com.calreren.sdk.ui.LifecycleListener view) {
        BoxViewBinder.bind(this, view);
    }

    @Override
    public NodeAttribute findAttribute(JGONodeAttributeKey attrKey) {
        if (attrKey == JGONodeAttributeKey.GRADIENTBOX_ANGLE) {
            return this.angle;
        }
        return super.findAttribute(attrKey);
    }
}
