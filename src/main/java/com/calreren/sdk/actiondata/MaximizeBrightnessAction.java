/*
 * Adds the current root scene to the brightness BoxRegistry and sets that registry's hasBoxes flow
 * to true. Nothing happens when there is no root scene.
 */
package com.calreren.sdk.actiondata;

import com.calreren.sdk.box.Scene2;
import com.calreren.sdk.ui.BoxRegistry;

import kotlin.coroutines.Continuation;

public final class MaximizeBrightnessAction implements Action {
    @Override
    public final Object perform(ActionContext context, Continuation continuation) {
        Scene2 scene = context.sceneRoot.getCurrentRootScene();
        if (scene != null) {
            BoxRegistry brightness = context.brightness;
            brightness.boxes.add(scene);
            // The flag is set after the add, so an observer reacting to true finds the scene
            // already registered.
            brightness.hasBoxesFlow.setValue(Boolean.TRUE);
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final String toString() {
        return "MAXIMIZE_BRIGHTNESS";
    }
}
