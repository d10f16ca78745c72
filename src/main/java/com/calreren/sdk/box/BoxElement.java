package com.calreren.sdk.box;

import com.calreren.sdk.actiondata.ActionFactory;
import com.calreren.sdk.actiondata.ActionParams;
import com.calreren.sdk.actiondata.JGOCauseType;
import com.calreren.sdk.network.models.JGOActionBoxModel;
import com.calreren.sdk.parsers.ParseStack;

/**
 * A pull box (PULL): its action runs when the user pulls its parent's scroll content down to
 * refresh. The spec must be a JGOActionBoxModel.
 */
public final class BoxElement extends BaseBox {
    public final ActionParams pullAction;

    public BoxElement(BoxParameters params) {
        super(params);
        this.pullAction = ActionFactory.createCausedAction(this, ((JGOActionBoxModel) params.spec).actionHandler,
                JGOCauseType.CT_PULL_TO_REFRESH);
    }

    /** Pulling refreshes only when the box is visible and has an action. */
    public final boolean isEnabled() {
        return this.pullAction != null && this.isVisible(ParseStack.EMPTY);
    }
}
