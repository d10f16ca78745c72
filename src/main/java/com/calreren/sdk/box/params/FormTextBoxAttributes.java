/*
 * Builds the six text-field attributes of a form box from its model and hands them out by key. The
 * constructor resolves each attribute once by passing the parent box, one model field, the
 * matching key, a value resolver and a fallback to coil.a_2.v. It stores the results in final
 * fields. getAttribute returns those stored objects, so every caller asking for the same key gets
 * the same instance.
 */
package com.calreren.sdk.box.params;

import com.calreren.sdk.box.AttributeSource;
import com.calreren.sdk.box.Box;
import com.calreren.sdk.network.models.JGOTextFieldBoxModel;
import runtime.Intrinsics;

public final class FormTextBoxAttributes implements AttributeSource {
    public final NodeAttribute capitalization;
    public final NodeAttribute contentType;
    public final NodeAttribute isPassword;
    public final NodeAttribute keyboard;
    public final NodeAttribute placeholder;
    public final NodeAttribute placeholderColor;

    public FormTextBoxAttributes(Box parentBox, JGOTextFieldBoxModel spec) {
        Intrinsics.checkNotNullParameter(parentBox, "parentBox");
        Intrinsics.checkNotNullParameter(spec, "spec");
        JGONodeAttributeKey placeholderKey = JGONodeAttributeKey.FORMFIELDBOX_TEXT_PLACEHOLDER;
        // The five text-like attributes share this resolver; only isPassword uses another one.
        com.google.android.gms.wearable.internal.h0_2 valueResolver = com.google.android.gms.wearable.internal.h0_2.c;
        this.placeholder = coil.a_2.v(parentBox, spec.placeholder, placeholderKey, valueResolver, (Object) null);
        // Placeholder colour is the only attribute here with a string fallback, "0xa9a9a9";
        // placeholder, keyboard, capitalization and content type pass null.
        this.placeholderColor = coil.a_2.v(parentBox, spec.placeholderColor, JGONodeAttributeKey.FORMFIELDBOX_TEXT_PLACEHOLDER_COLOR, valueResolver, (Object) "0xa9a9a9");
        this.keyboard = coil.a_2.v(parentBox, spec.keyboard, JGONodeAttributeKey.FORMFIELDBOX_TEXT_KEYBOARD, valueResolver, (Object) null);
        // Password is resolved with a different resolver from the others and falls back to
        // Boolean.FALSE.
        this.isPassword = coil.a_2.v(parentBox, spec.password, JGONodeAttributeKey.FORMFIELDBOX_TEXT_ISPASSWORD, com.bugsnag.android.j1_2.e, (Object) Boolean.FALSE);
        this.capitalization = coil.a_2.v(parentBox, spec.capitalization, JGONodeAttributeKey.FORMFIELDBOX_TEXT_CAPITALIZATION, valueResolver, (Object) null);
        this.contentType = coil.a_2.v(parentBox, spec.contentType, JGONodeAttributeKey.FORMFIELDBOX_TEXT_CONTENT_TYPE, valueResolver, (Object) null);
    }

    @Override
    public final NodeAttribute getAttribute(JGONodeAttributeKey attrKey) {
        Intrinsics.checkNotNullParameter(attrKey, "attrKey");
        // Only the six listed keys are served. Any other key returns null.
        switch (attrKey) {
            case FORMFIELDBOX_TEXT_ISPASSWORD:
                return this.isPassword;
            case FORMFIELDBOX_TEXT_KEYBOARD:
                return this.keyboard;
            case FORMFIELDBOX_TEXT_CAPITALIZATION:
                return this.capitalization;
            case FORMFIELDBOX_TEXT_PLACEHOLDER:
                return this.placeholder;
            case FORMFIELDBOX_TEXT_PLACEHOLDER_COLOR:
                return this.placeholderColor;
            case FORMFIELDBOX_TEXT_CONTENT_TYPE:
                return this.contentType;
            default:
                return null;
        }
    }
}
