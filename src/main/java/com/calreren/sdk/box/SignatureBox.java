package com.calreren.sdk.box;

import com.calreren.sdk.box.params.JGONodeAttributeKey;
import com.calreren.sdk.box.params.NodeAttribute;
import com.calreren.sdk.box.params.NumericTypes;
import com.calreren.sdk.network.models.JGOSignatureBoxModel;

/**
 * A signature pad (SIGNATURE): the stroke width varies between the minimum and maximum line
 * widths (3 and 7 by default), and isBlank stays true until something is drawn (a clear action
 * sets it back). The spec must be a JGOSignatureBoxModel.
 */
public final class SignatureBox extends Box implements com.calreren.sdk.ui.ViewNode {
    public final NodeAttribute signatureMinLineWidth;
    public final NodeAttribute signatureMaxLineWidth;
    public final NodeAttribute isBlank;

    public SignatureBox(BoxParameters params) {
        super(params);
        JGOSignatureBoxModel spec = (JGOSignatureBoxModel) params.spec;
        this.signatureMinLineWidth = createAttr(spec.minLineWidth, JGONodeAttributeKey.SIGNATURE_MIN_LINE_WIDTH,
                NumericTypes.uFloatType, 3.0F);
        this.signatureMaxLineWidth = createAttr(spec.maxLineWidth, JGONodeAttributeKey.SIGNATURE_MAX_LINE_WIDTH,
                NumericTypes.uFloatType, 7.0F);
        this.isBlank = newAttr(JGONodeAttributeKey.SIGNATURE_IS_BLANK, com.bugsnag.android.j1_2.e, Boolean.TRUE);
    }

    /** The signature layer's view state (ImageCaptureViewState) takes the signature bindings. */
    @Override
    public void apply(com.calreren.sdk.ui.LifecycleListener view) {
        BoxViewBinder.bind(this, view);
    }

    @Override
    public NodeAttribute findAttribute(JGONodeAttributeKey attrKey) {
        switch (SignatureKeyMap.$SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey[attrKey.ordinal()]) {
            case 1:
                return this.signatureMinLineWidth;
            case 2:
                return this.signatureMaxLineWidth;
            case 3:
                return this.isBlank;
            default:
                return super.findAttribute(attrKey);
        }
    }
}
