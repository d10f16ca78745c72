/*
 * Builds a box from a JGOSwipeBoxModel spec that holds two caused actions, one per swipe
 * direction, each created from the spec's handler and tagged CT_SWIPE_LEFT or CT_SWIPE_RIGHT.
 */
package com.calreren.sdk.box;

import com.calreren.sdk.actiondata.ActionFactory;
import com.calreren.sdk.actiondata.ActionParams;
import com.calreren.sdk.actiondata.JGOCauseType;
import com.calreren.sdk.network.models.JGOSwipeBoxModel;
import app.serialization.ActionModel;

public final class SwipeBox extends BaseBox {
    public final ActionParams swipeLeft;
    public final ActionParams swipeRight;

    public SwipeBox(BoxParameters parameters) {
        super(parameters);
        // The spec must be a JGOSwipeBoxModel, or this cast throws.
        JGOSwipeBoxModel model = (JGOSwipeBoxModel) parameters.spec;
        ActionModel swipeLeftActionHandler = model.swipeLeftActionHandler;
        JGOCauseType type = JGOCauseType.CT_SWIPE_LEFT;
        swipeLeft = ActionFactory.createCausedAction(this, swipeLeftActionHandler, type);
        swipeRight = ActionFactory.createCausedAction(this, model.swipeRightActionHandler, JGOCauseType.CT_SWIPE_RIGHT);
    }
}
