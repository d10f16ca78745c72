/*
 * Resolves a JGOGradientBox into concrete start and end colours plus a direction. Each colour
 * string is evaluated and parsed, falling back to white for the start and black for the end. It is
 * then given an alpha equal to the box opacity times the colour's own alpha as a fraction of 255.
 * The angle string is lowercased and mapped to a JGOGradientBox$Angle, with down as the default.
 * All the work happens in the constructor; the three fields are then only read, and they define
 * equality.
 */
package com.calreren.sdk.ui;

import com.calreren.sdk.box.JGOGradientBox;
import com.calreren.sdk.box.JGOGradientBox$Angle;
import com.calreren.sdk.parsers.ParseStack;
import com.calreren.sdk.util.HexColor;
import com.calreren.sdk.util.ColorParser;
import com.calreren.sdk.util.NamedColors;

import checks.Checks;

import java.util.Locale;

public final class GradientParameters {

    public final HexColor startColor;
    public final HexColor endColor;
    public final JGOGradientBox$Angle gradientAngle;

    /**
     * Colour strings are evaluated against ParseStack.EMPTY, while opacities and angle use
     * their cached values.
     */
    public GradientParameters(JGOGradientBox box) {
        JGOGradientBox$Angle jGOGradientBox$Angle;
        Checks.checkNotNullParameter(box, "box");
        ParseStack context = ParseStack.EMPTY;
        // Each colour expression is evaluated twice in the same context, once for the base colour
        // and once for its alpha; the result must be a String or the cast throws.
        HexColor parsedStart = ColorParser.parse((String) box.startColor.evaluate(context));
        // An unparsable start colour becomes white, and its alpha is then read from white as well.
        HexColor startBase = parsedStart == null ? NamedColors.WHITE : parsedStart;
        HexColor parsedStartAlpha = ColorParser.parse((String) box.startColor.evaluate(context));
        double startAlpha = (parsedStartAlpha == null ? NamedColors.WHITE : parsedStartAlpha).alpha();
        // Example: a colour alpha of 128 with box opacity 0.5 passes 0.5 * 128 / 255, about 0.251,
        // to withAlpha.
        double maxAlpha = 255;
        // the box opacity is scaled by the colour's own alpha channel
        HexColor from = startBase.withAlpha(((Number) box.startOpacity.getCachedOrEval()).doubleValue() * (startAlpha / maxAlpha));
        HexColor parsedEnd = ColorParser.parse((String) box.endColor.evaluate(context));
        // An unparsable end colour falls back to black. Here the alpha is divided by 255 before
        // the opacity multiply, which gives the same product as the start's order.
        HexColor endBase = parsedEnd == null ? NamedColors.BLACK : parsedEnd;
        HexColor parsedEndAlpha = ColorParser.parse((String) box.endColor.evaluate(context));
        double endAlpha = (parsedEndAlpha == null ? NamedColors.BLACK : parsedEndAlpha).alpha() / maxAlpha;
        // Opacities come from getCachedOrEval and must be Numbers; a null or non-Number value
        // throws.
        HexColor to = endBase.withAlpha(((Number) box.endOpacity.getCachedOrEval()).doubleValue() * endAlpha);
        String str = (String) box.angle.getCachedOrEval();
        // Lowercasing with Locale.ROOT keeps matching independent of the device locale, so "LEFT"
        // or "Up" also match.
        String lowerCase = str != null ? str.toLowerCase(Locale.ROOT) : null;
        if (lowerCase != null) {
            // "start" maps to left and "end" to right, with no layout-direction check. "ltrasc"
            // and "rtlasc" go from a bottom corner to the opposite top corner, and "ltrdesc" and
            // "rtldesc" go from a top corner to the opposite bottom corner. Unknown strings map to
            // down.
            switch (lowerCase) {
                case "ltrasc":
                    jGOGradientBox$Angle = JGOGradientBox$Angle.GRADIENT_ANGLE_BOTTOMLEFT_TOPRIGHT;
                    break;
                case "rtlasc":
                    jGOGradientBox$Angle = JGOGradientBox$Angle.GRADIENT_ANGLE_BOTTOMRIGHT_TOP_LEFT;
                    break;
                case "up":
                    jGOGradientBox$Angle = JGOGradientBox$Angle.GRADIENT_ANGLE_UP;
                    break;
                case "end":
                    jGOGradientBox$Angle = JGOGradientBox$Angle.GRADIENT_ANGLE_RIGHT;
                    break;
                case "down":
                    jGOGradientBox$Angle = JGOGradientBox$Angle.GRADIENT_ANGLE_DOWN;
                    break;
                case "left":
                    jGOGradientBox$Angle = JGOGradientBox$Angle.GRADIENT_ANGLE_LEFT;
                    break;
                case "right":
                    jGOGradientBox$Angle = JGOGradientBox$Angle.GRADIENT_ANGLE_RIGHT;
                    break;
                case "start":
                    jGOGradientBox$Angle = JGOGradientBox$Angle.GRADIENT_ANGLE_LEFT;
                    break;
                case "ltrdesc":
                    jGOGradientBox$Angle = JGOGradientBox$Angle.GRADIENT_ANGLE_TOPLEFT_BOTTOMRIGHT;
                    break;
                case "rtldesc":
                    jGOGradientBox$Angle = JGOGradientBox$Angle.GRADIENT_ANGLE_TOPRIGHT_BOTTOMLEFT;
                    break;
                default:
                    jGOGradientBox$Angle = JGOGradientBox$Angle.GRADIENT_ANGLE_DOWN;
                    break;
            }
        } else {
            // A missing angle also defaults to down, so every path assigns a value and the null
            // check below always passes.
            jGOGradientBox$Angle = JGOGradientBox$Angle.GRADIENT_ANGLE_DOWN;
        }
        Checks.checkNotNullParameter(jGOGradientBox$Angle, "gradientAngle");
        this.startColor = from;
        this.endColor = to;
        this.gradientAngle = jGOGradientBox$Angle;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GradientParameters)) {
            return false;
        }
        GradientParameters gradientParameters = (GradientParameters) obj;
        if (!Checks.areEqual(this.startColor, gradientParameters.startColor)) {
            return false;
        }
        return Checks.areEqual(this.endColor, gradientParameters.endColor) && this.gradientAngle == gradientParameters.gradientAngle;
    }

    public final int hashCode() {
        return this.gradientAngle.hashCode() + ((this.endColor.hashCode() + (this.startColor.hashCode() * 31)) * 31);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("JGOGradientParameters(startColor=");
        builder.append(this.startColor);
        builder.append(", endColor=");
        builder.append(this.endColor);
        builder.append(", gradientAngle=");
        builder.append(this.gradientAngle);
        builder.append(')');
        return builder.toString();
    }
}
