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
}
