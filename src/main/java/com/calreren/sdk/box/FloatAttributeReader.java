/*
 * Resolves a float attribute of a box, falling back to the box's stored attribute value when none
 * is given, and can pair it with a value kept from an earlier call.
 */
package com.calreren.sdk.box;

import com.calreren.sdk.box.params.JGONodeAttributeKey;
import com.calreren.sdk.parsers.ParseStack;

import java.util.LinkedHashMap;

public final class FloatAttributeReader {
    public final Box box;
    /**
     * Keyed by attribute; holds the value stored by one hasOverride call until the next such call
     * takes it.
     */
    public final LinkedHashMap overrides;

    public FloatAttributeReader(Box box) {
        ua.l_2.M(box, "box");
        this.box = box;
        this.overrides = new LinkedHashMap();
    }

    public final ab.d_2 resolveFloat(JGONodeAttributeKey attribute, Float value, float defaultValue, boolean hasOverride) {
        ua.l_2.M(attribute, "attribute");
        // A NaN argument counts as missing, so the box's own value is read instead.
        if (value != null && value.isNaN()) {
            value = null;
        }
        if (value == null) {
            ParseStack.Companion.getClass();
            value = coil.a_2.J(this.box.getAttributeValue(attribute, ParseStack.EMPTY));
            if (value == null) {
                throw new IllegalArgumentException("Could not read " + attribute + " value as Float");
            }
        }
        float floatValue = value.floatValue();
        float retval = defaultValue;
        // The first call stores the value; the next one returns it as the paired value and clears it.
        if (hasOverride) {
            Float f = (Float) this.overrides.get(attribute);
            if (f == null) {
                this.overrides.put(attribute, floatValue);
            } else {
                retval = f.floatValue();
                this.overrides.remove(attribute);
            }
        }
        // Example with hasOverride: a first call with 2.0 gives (2.0, defaultValue) and a next
        // call with 5.0 gives (5.0, 2.0). Without hasOverride the second part is always
        // defaultValue.
        return new ab.d_2(floatValue, retval);
    }
}
