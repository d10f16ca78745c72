/*
 * Box that, when constructed, builds an action fired by the shake cause from the action handler of
 * its JGOActionBoxModel spec. Any other spec type makes the cast throw.
 */
package com.calreren.sdk.box;

import com.calreren.sdk.actiondata.ActionFactory;
import com.calreren.sdk.actiondata.ActionParams;
import com.calreren.sdk.actiondata.JGOCauseType;
import com.calreren.sdk.network.models.JGOActionBoxModel;

public final class ShakeAction extends BaseBox {
    public final ActionParams shakeCause;

    public ShakeAction(BoxParameters params) {
        super(params);
        this.shakeCause = ActionFactory.createCausedAction(
            this,
            ((JGOActionBoxModel) params.spec).actionHandler,
            JGOCauseType.CT_SHAKE
        );
    }
}
