package com.calreren.sdk.box;

/** Names that belong to the image box (ImageBox2): how its image repeats. */
public final class JGOImageBox {

    private JGOImageBox() {
    }

    /**
     * Whether the image is tiled along x and y, with its JSON string (CSS background-repeat
     * style, like the box's imgPosition and imgSize values).
     */
    public enum ImageRepeat {
        NONE("no-repeat", false, false),
        REPEAT("repeat", true, true),
        REPEAT_X("repeat-x", true, false),
        REPEAT_Y("repeat-y", false, true);

        private final String jsonValue;
        private final boolean repeatX;
        private final boolean repeatY;

        ImageRepeat(String jsonValue, boolean repeatX, boolean repeatY) {
            this.jsonValue = jsonValue;
            this.repeatX = repeatX;
            this.repeatY = repeatY;
        }

        public final String getJsonValue() {
            return jsonValue;
        }

        public final boolean getRepeatX() {
            return repeatX;
        }

        public final boolean getRepeatY() {
            return repeatY;
        }
    }

    /**
     * Where the image sits in its box, from the box's imgPosition (CSS background-position style,
     * horizontal word first, default "left top"): a horizontal and a vertical gravity.
     */
    public enum ImagePosition {
        TOP_LEFT(com.calreren.sdk.ui.JGOLayoutGravity.START, com.calreren.sdk.ui.JGOLayoutGravity.START),
        TOP_CENTER(com.calreren.sdk.ui.JGOLayoutGravity.MIDDLE, com.calreren.sdk.ui.JGOLayoutGravity.START),
        TOP_RIGHT(com.calreren.sdk.ui.JGOLayoutGravity.END, com.calreren.sdk.ui.JGOLayoutGravity.START),
        CENTER_LEFT(com.calreren.sdk.ui.JGOLayoutGravity.START, com.calreren.sdk.ui.JGOLayoutGravity.MIDDLE),
        CENTER(com.calreren.sdk.ui.JGOLayoutGravity.MIDDLE, com.calreren.sdk.ui.JGOLayoutGravity.MIDDLE),
        CENTER_RIGHT(com.calreren.sdk.ui.JGOLayoutGravity.END, com.calreren.sdk.ui.JGOLayoutGravity.MIDDLE),
        BOTTOM_LEFT(com.calreren.sdk.ui.JGOLayoutGravity.START, com.calreren.sdk.ui.JGOLayoutGravity.END),
        BOTTOM_CENTER(com.calreren.sdk.ui.JGOLayoutGravity.MIDDLE, com.calreren.sdk.ui.JGOLayoutGravity.END),
        BOTTOM_RIGHT(com.calreren.sdk.ui.JGOLayoutGravity.END, com.calreren.sdk.ui.JGOLayoutGravity.END);

        /** The imgPosition strings ("left top", "center", ...) and the positions they name. */
        public static final java.util.Map<String, ImagePosition> sPositionMappings = new java.util.HashMap<>();

        static {
            String[] horizontal = {"left", "center", "right"};
            String[] vertical = {"top", "center", "bottom"};
            for (ImagePosition position : values()) {
                String h = horizontal[position.horizontal.ordinal()];
                String v = vertical[position.vertical.ordinal()];
                sPositionMappings.put(h + " " + v, position);
            }
            sPositionMappings.put("center", CENTER);
        }

        public final com.calreren.sdk.ui.JGOLayoutGravity horizontal;
        public final com.calreren.sdk.ui.JGOLayoutGravity vertical;

        ImagePosition(com.calreren.sdk.ui.JGOLayoutGravity horizontal, com.calreren.sdk.ui.JGOLayoutGravity vertical) {
            this.horizontal = horizontal;
            this.vertical = vertical;
        }
    }
}
