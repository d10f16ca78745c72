/*
 * Maps a JGOCauseType to its string name through the enum's lookup table. It returns "unknown"
 * when the cause has no entry.
 */
package com.calreren.sdk.actiondata;

public final class CauseTypeMapper {
    public static String toWireName(JGOCauseType causeType) {
        ua.Intrinsics.M(causeType, "causeType");
        String wireName = JGOCauseType.sCauseTypeMappings.get(causeType);
        return wireName == null ? "unknown" : wireName;
    }
}
