/*
 * Indexes the given pairs by name into a HashMap once, at construction, so a mode is then looked
 * up directly by its JavaScript name.
 */
package com.calreren.sdk.util;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

/** Rounding modes by their JavaScript name ("halfEven" -> HALF_EVEN). */
public final class RoundingModeIndex {

    public final Map<String, JGONumberFormatOptions$RoundingMode> map;

    public RoundingModeIndex(List<Pair<String, JGONumberFormatOptions$RoundingMode>> pairs) {
        HashMap<String, JGONumberFormatOptions$RoundingMode> byName = new HashMap<>();
        for (Pair<String, JGONumberFormatOptions$RoundingMode> pair : pairs) {
            // A name listed twice keeps the later mode.
            byName.put(pair.getFirst(), pair.getSecond());
        }
        this.map = byName;
    }
}
