/*
 * Builds a snapshot of an AnnulusBox's current property values, turned into floats, booleans and a
 * parsed HexColor, with value-based equality. The constructor reads each property once through
 * getValue and stores the results in final fields, so later changes to the box only show in a
 * newly built instance.
 */
package com.calreren.sdk.ui;

import com.calreren.sdk.box.AnnulusBox;
import com.calreren.sdk.util.ColorParser;
import com.calreren.sdk.util.HexColor;
import com.calreren.sdk.util.NamedColors;

import kotlin.jvm.internal.Intrinsics;

/**
 * Resolved drawing values of an annulus (start angle, arc length, thickness, rounded caps, radius and color),
 * built from an [AnnulusBox].
 */
public final class AnnulusParameters {
    public final float startAngle;
    public final float arc;
    public final float thickness;
    public final boolean roundingStartCap;
    public final boolean roundingEndCap;
    public final float radius;
    public final HexColor color;

    public AnnulusParameters(AnnulusBox annulusBox) {
        Intrinsics.checkNotNullParameter(annulusBox, "annulusBox");
        // Numeric properties are read as any Number and narrowed through double to float; a value
        // that is not a Number throws ClassCastException.
        float startAngle = (float) ((Number) annulusBox.startAngle.getValue()).doubleValue();
        float arc = (float) ((Number) annulusBox.arc.getValue()).doubleValue();
        float thickness = (float) ((Number) annulusBox.thickness.getValue()).doubleValue();
        // The cap flags are unboxed, so a null value throws NullPointerException.
        boolean roundingStartCap = (Boolean) annulusBox.startCapRounding.getValue();
        boolean roundingEndCap = (Boolean) annulusBox.endCapRounding.getValue();
        float radius = (float) ((Number) annulusBox.radius.getValue()).doubleValue();
        String colorText = (String) annulusBox.color.getValue();
        HexColor color = ColorParser.parse(colorText);
        // A color string that ColorParser cannot parse falls back to NamedColors.BLACK, so color
        // is never null and the check below always passes.
        if (color == null) {
            color = NamedColors.BLACK;
        }
        Intrinsics.checkNotNullParameter(color, "color");
        this.startAngle = startAngle;
        this.arc = arc;
        this.thickness = thickness;
        this.roundingStartCap = roundingStartCap;
        this.roundingEndCap = roundingEndCap;
        this.radius = radius;
        this.color = color;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running result by 31; the cap flags add 1231 for true and 1237
        // for false, the values Boolean.hashCode uses, and the color hash is added last with no
        // further multiply.
        int result = Float.floatToIntBits(startAngle) * 31;
        int arcHash = android.support.v4.media.b_2.e(arc, result, 31);
        int capsHash = ((android.support.v4.media.b_2.e(thickness, arcHash, 31) + (roundingStartCap ? 1231 : 1237)) * 31
                + (!roundingEndCap ? 1237 : 1231)) * 31;
        int radiusHash = android.support.v4.media.b_2.e(radius, capsHash, 31);
        return color.hashCode() + radiusHash;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AnnulusParameters)) {
            return false;
        }
        AnnulusParameters parameters = (AnnulusParameters) other;
        // Float.compare rather than == makes NaN equal to NaN and keeps 0.0f apart from -0.0f, in
        // line with the Float.floatToIntBits that hashCode uses for startAngle.
        if (Float.compare(startAngle, parameters.startAngle) != 0) {
            return false;
        }
        if (Float.compare(arc, parameters.arc) != 0) {
            return false;
        }
        if (Float.compare(thickness, parameters.thickness) != 0) {
            return false;
        }
        if (roundingStartCap != parameters.roundingStartCap) {
            return false;
        }
        if (roundingEndCap != parameters.roundingEndCap) {
            return false;
        }
        if (Float.compare(radius, parameters.radius) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(color, parameters.color)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        // The label text JGOAnnulusParameters and the names mStartAngle and mArc differ from the
        // class and field names, so search logs for these strings.
        return "JGOAnnulusParameters(mStartAngle=" + startAngle + ", mArc=" + arc + ", thickness=" + thickness
                + ", roundingStartCap=" + roundingStartCap + ", roundingEndCap=" + roundingEndCap + ", radius="
                + radius + ", color=" + color + ")";
    }
}
