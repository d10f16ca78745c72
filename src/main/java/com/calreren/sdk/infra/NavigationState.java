package com.calreren.sdk.infra;

/**
 * What back navigation reads: the scene root (its current scene), the action queue that takes a
 * hardware button's action or a navigate-back, and the scene stack.
 */
public final class NavigationState {
    public final SceneRoot sceneHolder;
    public final ActionQueue actionQueue;
    public final SceneStack sceneStack;

    public NavigationState(SceneRoot sceneHolder, ActionQueue actionQueue, SceneStack sceneStack) {
        this.sceneHolder = sceneHolder;
        this.actionQueue = actionQueue;
        this.sceneStack = sceneStack;
    }
}
