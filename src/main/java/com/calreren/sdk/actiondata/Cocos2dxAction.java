/*
 * Action labelled COCOS2DX that passes its params to ua.l_2.M but keeps nothing; perform only
 * dereferences sdkEvents before returning Unit.
 */
package com.calreren.sdk.actiondata;

import kotlin.coroutines.Continuation;

public final class Cocos2dxAction implements Action {

    public Cocos2dxAction(ActionParams params) {
        ua.l_2.M(params, "params");
    }

    @Override
    public final String toString() {
        return "COCOS2DX";
    }

    @Override
    public final Object perform(ActionContext actionContext, Continuation continuation) {
        actionContext.sdkEvents.getClass();
        return kotlin.Unit.INSTANCE;
    }
}
