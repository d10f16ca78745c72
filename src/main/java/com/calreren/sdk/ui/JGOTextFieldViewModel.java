package com.calreren.sdk.ui;

/**
 * Text field view model. It adds isEnabled2 on top of UiNode and Applier.
 */
public interface JGOTextFieldViewModel extends UiNode, Applier {
    boolean isEnabled2();

    /** The keyboard's action key (done, go, send) was pressed in the field. */
    void onEnterKeyPress();
}
