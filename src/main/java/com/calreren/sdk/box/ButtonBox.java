/*
 * Builds a button box whose action is created once, in the constructor, from the spec's action
 * handler, with cause CT_BUTTON_PRESS and this box as owner. The spec must be a JGOActionBoxModel,
 * or the cast throws ClassCastException.
 */
package com.calreren.sdk.box;

import com.calreren.sdk.actiondata.ActionFactory;
import com.calreren.sdk.actiondata.ActionParams;
import com.calreren.sdk.actiondata.JGOCauseType;
import com.calreren.sdk.network.models.JGOActionBoxModel;

public final class ButtonBox extends BaseBox {
    public final ActionParams actionData;

    public ButtonBox(BoxParameters boxParameters) {
        super(boxParameters);
        ActionFactory actionFactory = ActionParams.Companion;
        app.serialization.ActionModel actionModel = ((JGOActionBoxModel) boxParameters.spec).actionHandler;
        JGOCauseType causeType = JGOCauseType.CT_BUTTON_PRESS;
        actionFactory.getClass();
        this.actionData = ActionFactory.createCausedAction(this, actionModel, causeType);
    }
}
