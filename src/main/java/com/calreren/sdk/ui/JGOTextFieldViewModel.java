package com.calreren.sdk.ui;

/**
 * Text field view model. It adds isEnabled2 on top of UiNode and Applier.
 */
public interface JGOTextFieldViewModel extends UiNode, Applier {
    boolean isEnabled2();
}
