package com.calreren.sdk.android.ui;

/**
 * Measures text for layout (text boxes size themselves with it).
 */
public interface UiEventListener {
    /** The height, in dp, of a text laid out on unbounded width (ComposeTextMeasurer). */
    float measureHeight(com.calreren.sdk.box.TextParams params);
}
