package com.calreren.sdk.actiondata;

/**
 * Where set_variable looks for or creates a variable: the box's scene, or the environment.
 */
public enum JGOADSetVariable$JsVariableScope {
    SCENE,
    ENV,
}
