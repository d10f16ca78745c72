/*
 * Builds the four padding attributes of a box from its model and returns them by key. Each side is
 * bound to its own attribute key with the finite-float numeric type and the same fallback
 * argument, and all four are also kept together in one array.
 */
package com.calreren.sdk.box.params;

import com.calreren.sdk.box.AttributeSource;
import com.calreren.sdk.box.Box;
import com.calreren.sdk.network.models.JGOAbstractBoxModel;

import kotlin.jvm.internal.Intrinsics;

public final class PaddingParams implements AttributeSource {
    public final NodeAttribute[] all;
    public final NodeAttribute bottom;
    public final NodeAttribute left;
    public final NodeAttribute right;
    public final NodeAttribute top;

    public PaddingParams(Box box, JGOAbstractBoxModel spec) {
        Intrinsics.checkNotNullParameter(box, "box");
        Intrinsics.checkNotNullParameter(spec, "spec");
        // The locals let the array below hold the same attribute objects as the side fields.
        final NodeAttribute paddingLeft = coil.a_2.z(box, spec.paddingLeft, JGONodeAttributeKey.BOX_PADDING_LEFT, NumericTypes.finiteFloatType, com.google.android.gms.wearable.internal.g_2.c);
        this.left = paddingLeft;
        final NodeAttribute paddingTop = coil.a_2.z(box, spec.paddingTop, JGONodeAttributeKey.BOX_PADDING_TOP, NumericTypes.finiteFloatType, com.google.android.gms.wearable.internal.g_2.c);
        this.top = paddingTop;
        final NodeAttribute paddingRight = coil.a_2.z(box, spec.paddingRight, JGONodeAttributeKey.BOX_PADDING_RIGHT, NumericTypes.finiteFloatType, com.google.android.gms.wearable.internal.g_2.c);
        this.right = paddingRight;
        final NodeAttribute paddingBottom = coil.a_2.z(box, spec.paddingBottom, JGONodeAttributeKey.BOX_PADDING_BOTTOM, NumericTypes.finiteFloatType, com.google.android.gms.wearable.internal.g_2.c);
        this.bottom = paddingBottom;
        // Array order is left, top, right, bottom, not a top-first clockwise order; code indexing
        // into all must follow it, so index 1 is top.
        this.all = new NodeAttribute[]{paddingLeft, paddingTop, paddingRight, paddingBottom};
    }

    @Override
    public final NodeAttribute getAttribute(JGONodeAttributeKey attrKey) {
        Intrinsics.checkNotNullParameter(attrKey, "attrKey");
        // Only the four padding keys map to attributes; every other key gives null.
        switch (attrKey) {
            case BOX_PADDING_LEFT:
                return this.left;
            case BOX_PADDING_TOP:
                return this.top;
            case BOX_PADDING_RIGHT:
                return this.right;
            case BOX_PADDING_BOTTOM:
                return this.bottom;
            default:
                return null;
        }
    }
}
