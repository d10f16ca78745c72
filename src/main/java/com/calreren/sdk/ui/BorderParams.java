/*
 * Immutable border description: one float value and one optional HexColor for each of the four
 * sides. The constructor sets all eight fields, and after that they are only read. equals,
 * hashCode and toString cover every field, so two instances with the same values and colours work
 * as the same map key. The floats are compared with Float.compare and hashed from their bit
 * patterns, so NaN equals NaN while 0.0 and -0.0 differ, and equal instances still hash alike.
 */
package com.calreren.sdk.ui;

import android.support.v4.media.b_2;
import checks.Checks;
import com.calreren.sdk.util.HexColor;

public final class BorderParams {
    public static final BorderParamsCompanion Companion = new BorderParamsCompanion();
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    /**
     * Colour fields may hold null: hashCode counts a null colour as 0, and toString prints it as
     * null.
     */
    public final HexColor leftColor;
    public final HexColor topColor;
    public final HexColor rightColor;
    public final HexColor bottomColor;

    public BorderParams(float left, float top, float right, float bottom, HexColor leftColor, HexColor topColor, HexColor rightColor, HexColor bottomColor) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.leftColor = leftColor;
        this.topColor = topColor;
        this.rightColor = rightColor;
        this.bottomColor = bottomColor;
    }

    public final int hashCode() {
        // The floats are combined first, starting from left's bits times 31 and going through top,
        // right and bottom. Each colour's hash is then added in left, top, right, bottom order,
        // with a multiply by 31 between steps but none after the last colour, so swapping two
        // sides changes the result.
        int hashCode = b_2.e(this.bottom, b_2.e(this.right, b_2.e(this.top, Float.floatToIntBits(this.left) * 31, 31), 31), 31);
        HexColor hexColor = this.leftColor;
        int hashCode1 = (hashCode + (hexColor == null ? 0 : hexColor.hashCode())) * 31;
        HexColor hexColor1 = this.topColor;
        int hashCode2 = (hashCode1 + (hexColor1 == null ? 0 : hexColor1.hashCode())) * 31;
        HexColor hexColor2 = this.rightColor;
        int hashCode3 = (hashCode2 + (hexColor2 == null ? 0 : hexColor2.hashCode())) * 31;
        HexColor hexColor3 = this.bottomColor;
        return hashCode3 + (hexColor3 != null ? hexColor3.hashCode() : 0);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Null or any other type is unequal, since instanceof is false for null.
        if (!(obj instanceof BorderParams)) {
            return false;
        }
        BorderParams borderParams = (BorderParams) obj;
        if (Float.compare(this.left, borderParams.left) != 0) {
            return false;
        }
        if (Float.compare(this.top, borderParams.top) != 0) {
            return false;
        }
        if (Float.compare(this.right, borderParams.right) != 0) {
            return false;
        }
        if (Float.compare(this.bottom, borderParams.bottom) != 0) {
            return false;
        }
        if (!Checks.areEqual(this.leftColor, borderParams.leftColor)) {
            return false;
        }
        if (!Checks.areEqual(this.topColor, borderParams.topColor)) {
            return false;
        }
        if (!Checks.areEqual(this.rightColor, borderParams.rightColor)) {
            return false;
        }
        if (!Checks.areEqual(this.bottomColor, borderParams.bottomColor)) {
            return false;
        }
        return true;
    }

    public final String toString() {
        // Printed with the JGOBorderParams prefix rather than the class name, so search logs for
        // that prefix.
        StringBuilder builder = new StringBuilder("JGOBorderParams(left=");
        builder.append(this.left);
        builder.append(", top=");
        builder.append(this.top);
        builder.append(", right=");
        builder.append(this.right);
        builder.append(", bottom=");
        builder.append(this.bottom);
        builder.append(", leftColor=");
        builder.append(this.leftColor);
        builder.append(", topColor=");
        builder.append(this.topColor);
        builder.append(", rightColor=");
        builder.append(this.rightColor);
        builder.append(", bottomColor=");
        builder.append(this.bottomColor);
        builder.append(')');
        return builder.toString();
    }
}
