package com.calreren.sdk.box;

/**
 * A navigation seen by a webview, and what it resolves to: the parsed targets (SceneLink, Report,
 * GetDataAction, Javascript, BackAction, OtherUrl) and the outcomes of WebviewBox.resolveNavigation
 * (Allow, Launch, Handled, Cancel, DataResponse).
 */
public abstract class WebNavigation {
}
