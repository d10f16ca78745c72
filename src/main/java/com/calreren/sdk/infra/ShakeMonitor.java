package com.calreren.sdk.infra;

import com.calreren.sdk.util.Observable;

/**
 * What a shake of the device acts on (ShakeSensorListener): the scene shown (uiState), whether the
 * app is active (appState), and shakeEvents, posted when a shake finds no shake box to run.
 */
public final class ShakeMonitor {
    public final AppLogger logger;
    public final SuspendState appState;
    public final SceneRoot uiState;
    public final Observable shakeEvents = new Observable();

    public ShakeMonitor(AppLogger logger, SuspendState appState, SceneRoot uiState) {
        this.logger = logger;
        this.appState = appState;
        this.uiState = uiState;
    }
}
