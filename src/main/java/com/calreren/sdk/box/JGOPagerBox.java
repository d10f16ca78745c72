package com.calreren.sdk.box;

/** Names that belong to the pager box (PagerBox): how it moves between pages. */
public final class JGOPagerBox {

    private JGOPagerBox() {
    }

    /** The page transition; its JSON string is the lower-case name ("fade", "slide_horizontal"). */
    public enum Transition {
        FADE,
        SLIDE_HORIZONTAL,
        SLIDE_VERTICAL;

        public final String getJsonValue() {
            return name().toLowerCase(java.util.Locale.ROOT);
        }
    }
}
