package com.calreren.sdk.box.params;

import com.calreren.sdk.box.AttributeSource;
import com.calreren.sdk.box.Box;
import com.calreren.sdk.network.models.JGOAbstractBoxModel;
import com.calreren.sdk.util.NamedColors;

/**
 * Holds the four border widths and four border colors of a box, built from the spec and served by
 * key.
 */
public final class BorderAttributes implements AttributeSource {
    public static final ParamsKt Companion = new ParamsKt();
    /**
     * Color type resolved from NamedColors.BLACK. Its defaultValue() is what the top, right and
     * bottom color attributes are given.
     */
    public static final ComposedValueType unsetType = com.google.android.gms.wearable.internal.h0_2.c.resolveType(NamedColors.BLACK.hexCode);
    public final NodeAttribute borderLeft;
    public final NodeAttribute borderTop;
    public final NodeAttribute borderRight;
    public final NodeAttribute borderBottom;
    public final NodeAttribute borderColorLeft;
    public final NodeAttribute borderColorTop;
    public final NodeAttribute borderColorRight;
    public final NodeAttribute borderColorBottom;

    /**
     * Each attribute is built with its own JGONodeAttributeKey, and getAttribute must hand back
     * the field built with that same key.
     */
    public BorderAttributes(Box sourceBox, JGOAbstractBoxModel spec) {
        this.borderLeft = coil.a_2.y(sourceBox, spec.borderLeft, JGONodeAttributeKey.BOX_BORDER_LEFT, NumericTypes.uFloatType);
        this.borderTop = coil.a_2.v(sourceBox, spec.borderTop, JGONodeAttributeKey.BOX_BORDER_TOP, NumericTypes.uFloatType, NumericTypes.uFloatType.defaultValue());
        this.borderRight = coil.a_2.v(sourceBox, spec.borderRight, JGONodeAttributeKey.BOX_BORDER_RIGHT, NumericTypes.uFloatType, NumericTypes.uFloatType.defaultValue());
        this.borderBottom = coil.a_2.v(sourceBox, spec.borderBottom, JGONodeAttributeKey.BOX_BORDER_BOTTOM, NumericTypes.uFloatType, NumericTypes.uFloatType.defaultValue());
        this.borderColorLeft = coil.a_2.y(sourceBox, spec.borderColorLeft, JGONodeAttributeKey.BOX_BORDER_COLOR_LEFT, unsetType);
        this.borderColorTop = coil.a_2.v(sourceBox, spec.borderColorTop, JGONodeAttributeKey.BOX_BORDER_COLOR_TOP, unsetType, unsetType.defaultValue());
        this.borderColorRight = coil.a_2.v(sourceBox, spec.borderColorRight, JGONodeAttributeKey.BOX_BORDER_COLOR_RIGHT, unsetType, unsetType.defaultValue());
        this.borderColorBottom = coil.a_2.v(sourceBox, spec.borderColorBottom, JGONodeAttributeKey.BOX_BORDER_COLOR_BOTTOM, unsetType, unsetType.defaultValue());
    }

    @Override // com.calreren.sdk.box.AttributeSource
    public final NodeAttribute getAttribute(JGONodeAttributeKey attrKey) {
        // Only the eight border keys are answered. Any other key, NONE included, gives null, so
        // callers must check for it.
        switch (attrKey) {
            case BOX_BORDER_BOTTOM:
                return this.borderBottom;
            case BOX_BORDER_RIGHT:
                return this.borderRight;
            case BOX_BORDER_LEFT:
                return this.borderLeft;
            case BOX_BORDER_TOP:
                return this.borderTop;
            case BOX_BORDER_COLOR_BOTTOM:
                return this.borderColorBottom;
            case BOX_BORDER_COLOR_RIGHT:
                return this.borderColorRight;
            case BOX_BORDER_COLOR_LEFT:
                return this.borderColorLeft;
            case BOX_BORDER_COLOR_TOP:
                return this.borderColorTop;
            default:
                return null;
        }
    }
}
