/*
 * Turns a string into a JGONodeAttributeKey. Four short names map directly to intrinsic bounds
 * keys, and every other string goes through the enum's lookup table. No string yields null, since
 * unknown or empty strings resolve to NONE.
 */
package com.calreren.sdk.box.params;

public final class NodeAttributeKeyParser {
    public static JGONodeAttributeKey parseKey(String value) {
        // The short names are tested before the table, so "width" always yields
        // BOX_BOUNDS_INTRINSIC_WIDTH whatever the table holds.
        if (value != null) {
            if (value.equals("height")) {
                return JGONodeAttributeKey.BOX_BOUNDS_INTRINSIC_HEIGHT;
            }
            if (value.equals("top")) {
                return JGONodeAttributeKey.BOX_BOUNDS_INTRINSIC_TOP;
            }
            if (value.equals("left")) {
                return JGONodeAttributeKey.BOX_BOUNDS_INTRINSIC_LEFT;
            }
            if (value.equals("width")) {
                return JGONodeAttributeKey.BOX_BOUNDS_INTRINSIC_WIDTH;
            }
        }
        // Null also reaches here, and lookupKey turns it into NONE.
        return lookupKey(value);
    }

    /** parseKey under the name DatePickerAction uses. */
    public static JGONodeAttributeKey parse(String value) {
        return parseKey(value);
    }

    public static JGONodeAttributeKey lookupKey(String str) {
        // Null and empty strings are answered with NONE before the map is touched.
        if (str == null || str.length() == 0) {
            return JGONodeAttributeKey.NONE;
        }
        JGONodeAttributeKey key = (JGONodeAttributeKey) JGONodeAttributeKey.jsonConstantsToObservableMaps.get(str);
        // An unknown name gives NONE rather than null.
        return key == null ? JGONodeAttributeKey.NONE : key;
    }
}
