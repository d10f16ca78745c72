package com.calreren.sdk.ui;

/**
 * A scene element that captures an image from the user and can be cleared (the signature layer's
 * view state, ImageCaptureViewState; ClearSignatureAction clears it).
 */
public interface CaptureElement extends SceneElement {
}
