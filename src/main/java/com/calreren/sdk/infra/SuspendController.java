package com.calreren.sdk.infra;

/**
 * What the view model needs to suspend and resume the app: the suspend state, the scene stack,
 * the action queue and the scene root.
 */
public final class SuspendController {
    public final AppLogger logger;
    public final SuspendState suspendState;
    public final SceneStack sceneStack;
    public final ActionQueue actionQueue;
    public final SceneRoot sceneRoot;

    public SuspendController(AppLogger logger, SuspendState suspendState, SceneStack sceneStack,
            ActionQueue actionQueue, SceneRoot sceneRoot) {
        this.logger = logger;
        this.suspendState = suspendState;
        this.sceneStack = sceneStack;
        this.actionQueue = actionQueue;
        this.sceneRoot = sceneRoot;
    }
}
