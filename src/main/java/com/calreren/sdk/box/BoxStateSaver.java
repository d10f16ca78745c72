package com.calreren.sdk.box;

import com.calreren.sdk.box.params.JGONodeAttributeKey;
import com.calreren.sdk.parsers.ParseStack;

/**
 * Works out where an animation of one of the box's numeric attributes starts and ends.
 */
public final class BoxStateSaver {
    public final Box box;

    public BoxStateSaver(Box box) {
        ua.l_2.M(box, "box");
        this.box = box;
    }

    /**
     * Starts at fromValue, or at the attribute's current value when fromValue is null, and ends at
     * toValue. A toggle standing at toValue already goes back to fromValue instead (when given).
     */
    public final Range resolveAnimationRange(JGONodeAttributeKey attribute, Float fromValue, float toValue, boolean toggle) {
        ua.l_2.M(attribute, "attribute");
        Object value = this.box.getAttributeValue(attribute, ParseStack.EMPTY);
        float current = value instanceof Number ? ((Number) value).floatValue() : 0.0F;
        if (toggle && current == toValue && fromValue != null) {
            return new Range(current, fromValue);
        }
        return new Range(fromValue != null ? fromValue : current, toValue);
    }

    /** An animation's start value (b) and end value (a). */
    public static final class Range {
        public final float start;
        public final float end;

        public Range(float start, float end) {
            this.start = start;
            this.end = end;
        }

        /** The end value. */
        public final float a() {
            return this.end;
        }

        /** The start value. */
        public final float b() {
            return this.start;
        }
    }
}
