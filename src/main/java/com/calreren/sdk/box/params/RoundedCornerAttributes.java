/*
 * Builds the four corner-radius attributes of a box from its model and hands them out by key. All
 * four use NumericTypes.uFloatType as their resolver. Top-left goes through coil.a_2.y, while the
 * other three go through coil.a_2.v with the resolver's default value as fallback. getAttribute
 * returns the stored attribute for a corner key and null for any other key.
 */
package com.calreren.sdk.box.params;

import com.calreren.sdk.box.AttributeSource;
import com.calreren.sdk.box.Box;
import com.calreren.sdk.network.models.JGOAbstractBoxModel;
import runtime.Intrinsics;

public final class RoundedCornerAttributes implements AttributeSource {
    public final NodeAttribute bottomLeft;
    public final NodeAttribute bottomRight;
    public final NodeAttribute topLeft;
    public final NodeAttribute topRight;

    public RoundedCornerAttributes(Box sourceBox, JGOAbstractBoxModel spec) {
        Intrinsics.checkNotNullParameter(sourceBox, "sourceBox");
        Intrinsics.checkNotNullParameter(spec, "spec");
        JGONodeAttributeKey topLeftKey = JGONodeAttributeKey.BOX_ROUNDED_CORNER_TOPLEFT;
        ValueResolver.Companion.getClass();
        ValueResolver valueResolver = NumericTypes.uFloatType;
        this.topLeft = coil.a_2.y(sourceBox, spec.roundedCornerTopLeft, topLeftKey, valueResolver);
        // The fallback is read from the resolver at construction time, separately for each corner
        // that passes one.
        this.topRight = coil.a_2.v(sourceBox, spec.roundedCornerTopRight, JGONodeAttributeKey.BOX_ROUNDED_CORNER_TOPRIGHT, valueResolver, (Object) valueResolver.defaultValue());
        this.bottomLeft = coil.a_2.v(sourceBox, spec.roundedCornerBottomLeft, JGONodeAttributeKey.BOX_ROUNDED_CORNER_BOTTOMLEFT, valueResolver, (Object) valueResolver.defaultValue());
        this.bottomRight = coil.a_2.v(sourceBox, spec.roundedCornerBottomRight, JGONodeAttributeKey.BOX_ROUNDED_CORNER_BOTTOMRIGHT, valueResolver, (Object) valueResolver.defaultValue());
    }

    @Override
    public final NodeAttribute getAttribute(JGONodeAttributeKey attrKey) {
        Intrinsics.checkNotNullParameter(attrKey, "attrKey");
        switch (attrKey) {
            case BOX_ROUNDED_CORNER_TOPLEFT:
                return this.topLeft;
            case BOX_ROUNDED_CORNER_TOPRIGHT:
                return this.topRight;
            case BOX_ROUNDED_CORNER_BOTTOMLEFT:
                return this.bottomLeft;
            case BOX_ROUNDED_CORNER_BOTTOMRIGHT:
                return this.bottomRight;
            default:
                return null;
        }
    }
}
