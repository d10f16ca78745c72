package com.calreren.sdk.box;

/** The binding of a SceneGlobals: it refers back to the globals it belongs to. */
public final class SceneGlobalsBinding {
    public final SceneGlobals globals;

    public SceneGlobalsBinding(SceneGlobals globals) {
        this.globals = globals;
    }
}
