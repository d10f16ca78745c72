package com.calreren.sdk.box.params;

/**
 * Box types, in the order of the exhaustive when in BoxSerializerResolver.
 *
 * JSON values: no type string appears in the code, so each is derived from the constant name,
 * its words joined in lowerCamelCase (NON_SCROLLING_BOX "nonScrollingBox", HW_BTN "hwBtn").
 * The types without view bindings in ViewBindings.kt (HIDDENFIELD, PULL, SHAKE, SWIPE, TIMER,
 * HW_BTN) are the non-visual ones.
 */
public enum JGOBoxType {
    IMAGE("image", true),
    TEXT("text", true),
    INCLUDE("include", true),
    REPLICATOR("replicator", true),
    NON_SCROLLING_REPLICATOR("nonScrollingReplicator", true),
    GRADIENT("gradient", true),
    RADIAL_GRADIENT("radialGradient", true),
    ANNULUS("annulus", true),
    FLEX("flex", true),
    NON_SCROLLING_FLEX("nonScrollingFlex", true),
    PAGER("pager", true),
    BARCODE("barcode", true),
    WEBVIEW("webview", true),
    PDF("pdf", true),
    TIMER("timer", false),
    HIDDENFIELD("hiddenfield", false),
    TEXTFIELD("textfield", true),
    TEXTAREA("textarea", true),
    SUBMITBUTTON("submitbutton", true),
    PULL("pull", false),
    SHAKE("shake", false),
    HW_BTN("hwBtn", false),
    SWIPE("swipe", false),
    VIDEO("video", true),
    BOX("box", true),
    NON_SCROLLING_BOX("nonScrollingBox", true),
    SLIDER("slider", true),
    SWITCH("switch", true),
    LOADING("loading", true),
    SIGNATURE("signature", true),
    LOTTIE("lottie", true),
    EMBED("embed", true);

    public static final Companion Companion = new Companion();

    private final String jsonValue;
    private final boolean visual;

    private JGOBoxType(String jsonValue, boolean visual) {
        this.jsonValue = jsonValue;
        this.visual = visual;
    }

    public final String getJsonValue() {
        return this.jsonValue;
    }

    public final boolean isVisual() {
        return this.visual;
    }

    /**
     * Reads a type string, as Companion.fromJsonValue does.
     */
    public static JGOBoxType fromName(String name) {
        return Companion.fromJsonValue(name);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Matches the JSON value ignoring case. A null or unknown value gives BOX, the default
         * type of JGOAbstractBoxModel.
         */
        public final JGOBoxType fromJsonValue(String value) {
            for (JGOBoxType type : values()) {
                if (type.jsonValue.equalsIgnoreCase(value)) {
                    return type;
                }
            }
            return BOX;
        }
    }
}
