/*
 * Enumerates the causes that can trigger an action and pairs each one with a string name. The
 * pairs live in a static HashMap filled once when the class is initialized. CauseTypeMapper,
 * exposed as Companion, reads that map and substitutes "unknown" when a constant has no entry.
 * Every constant declared here is mapped, so the fallback is reached only for a constant added
 * without a matching put.
 */
package com.calreren.sdk.actiondata;

import java.util.HashMap;

public enum JGOCauseType {
    CT_UNKNOWN,
    CT_APP_LAUNCH,
    CT_BUTTON_PRESS,
    CT_FORCE_UPGRADE,
    CT_ORIENTATION,
    CT_PREVIEW,
    CT_FORM,
    CT_PULL_TO_REFRESH,
    CT_PUSH,
    CT_SERVER,
    CT_SWIPE_LEFT,
    CT_SWIPE_RIGHT,
    CT_SHAKE,
    CT_TAPCENTIVE,
    CT_TIMER_FIRED,
    CT_TTL,
    CT_VOICE,
    CT_UNITY,
    CT_URL_SCHEME,
    CT_WEBVIEW,
    CT_NFC;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    public static final CauseTypeMapper Companion = new CauseTypeMapper();
    /**
     * Package-private, so CauseTypeMapper in the same package can read it directly; keyed by
     * constant.
     */
    static final HashMap<JGOCauseType, String> sCauseTypeMappings = new HashMap<>();

    static {
        // Names do not always follow the constant: CT_APP_LAUNCH maps to "start",
        // CT_PULL_TO_REFRESH to "pull" and CT_TIMER_FIRED to "timer_fire".
        sCauseTypeMappings.put(CT_APP_LAUNCH, "start");
        sCauseTypeMappings.put(CT_BUTTON_PRESS, "button_press");
        sCauseTypeMappings.put(CT_FORCE_UPGRADE, "force_upgrade");
        sCauseTypeMappings.put(CT_ORIENTATION, "orientation");
        sCauseTypeMappings.put(CT_PREVIEW, "preview");
        sCauseTypeMappings.put(CT_PULL_TO_REFRESH, "pull");
        sCauseTypeMappings.put(CT_PUSH, "push");
        sCauseTypeMappings.put(CT_SERVER, "server");
        sCauseTypeMappings.put(CT_FORM, "form");
        sCauseTypeMappings.put(CT_SWIPE_LEFT, "swipe_left");
        sCauseTypeMappings.put(CT_SWIPE_RIGHT, "swipe_right");
        sCauseTypeMappings.put(CT_SHAKE, "shake");
        sCauseTypeMappings.put(CT_TAPCENTIVE, "tapcentive");
        sCauseTypeMappings.put(CT_TIMER_FIRED, "timer_fire");
        sCauseTypeMappings.put(CT_TTL, "ttl");
        sCauseTypeMappings.put(CT_VOICE, "voice");
        sCauseTypeMappings.put(CT_UNITY, "unity");
        sCauseTypeMappings.put(CT_URL_SCHEME, "url_scheme");
        sCauseTypeMappings.put(CT_WEBVIEW, "webview");
        // CT_UNKNOWN maps explicitly to "unknown", the same string the mapper returns when a
        // constant has no entry.
        sCauseTypeMappings.put(CT_UNKNOWN, "unknown");
        sCauseTypeMappings.put(CT_NFC, "nfc");
    }

    JGOCauseType() {}

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
