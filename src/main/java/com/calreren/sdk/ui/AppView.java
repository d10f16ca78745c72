package com.calreren.sdk.ui;

/**
 * The screen as AppViewModel drives it: root scene (or splash), loading overlay and tray scene.
 * AppViewState is the compose implementation.
 */
public interface AppView {
    void setLoadingIndicator(ViewState indicator);

    void setRoot(SystemBarThemeProvider root);

    void setTrayScene(JGOTraySceneViewModel vm);
}
