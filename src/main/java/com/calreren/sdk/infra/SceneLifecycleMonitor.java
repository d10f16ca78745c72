package com.calreren.sdk.infra;

import com.calreren.sdk.util.Observable;

/**
 * Scene lifecycle signals. Scene2 publishes on created, attachedWhileHidden and destroyed; the
 * audio monitor, the event-source monitor and the scene context observe them under the names
 * sceneStarted (created), sceneStopped (attached while hidden), sceneDestroyed and sceneEvents
 * (both destroyed). Each pair of names is one Observable.
 */
public final class SceneLifecycleMonitor implements com.calreren.sdk.ui.ImageBindTarget {
    public final Observable created = new Observable();
    public final Observable attachedWhileHidden = new Observable();
    public final Observable destroyed = new Observable();
    public final Observable sceneStarted = created;
    public final Observable sceneStopped = attachedWhileHidden;
    public final Observable sceneDestroyed = destroyed;
    public final Observable sceneEvents = destroyed;
}
