/*
 * Runs a Keypr check-in as an Action. It reads the first action parameter as a reservation id,
 * wraps it in a KeyprId and hands it to JGOKeyprExtension.checkIn along with the caller's
 * continuation. If the parameter is null, or the KeyprId constructor rejects it, the action logs
 * at debug level and finishes with Unit instead.
 */
package com.calreren.sdk.keypr;

import com.calreren.sdk.actiondata.Action;
import com.calreren.sdk.actiondata.ActionContext;
import com.calreren.sdk.actiondata.ActionParams;

import com.calreren.sdk.network.NetworkUtils;

import kotlin.Unit;

import ua.l_2;

public final class KeyprCheckInAction implements Action {
    public static final KeyprCheckInCompanion Companion = new KeyprCheckInCompanion();
    public final JGOKeyprExtension keypr;
    public final ActionParams params;

    public KeyprCheckInAction(ActionParams params, JGOKeyprExtension keypr) {
        l_2.M(params, "params");
        l_2.M(keypr, "keypr");
        this.params = params;
        this.keypr = keypr;
    }

    @Override // com.calreren.sdk.actiondata.Action
    public final Object perform(ActionContext actionContext, kotlin.coroutines.Continuation continuation) {
        KeyprIdCompanion idCompanion = KeyprId.Companion;
        // box(0) is the first parameter; a null result here takes the missing-id path below.
        String rawId = NetworkUtils.stringOrNull(this.params.box(0));
        idCompanion.getClass();
        KeyprId keyprId;
        if (rawId != null) {
            try {
                keyprId = new KeyprId(rawId);
            } catch (IllegalArgumentException e) {
                // blank ids are treated as missing
                keyprId = null;
            }
        } else {
            keyprId = null;
        }
        if (keyprId != null) {
            this.keypr.getClass();
            // The value from checkIn is returned unchanged, so it becomes this action's result,
            // including a suspended coroutine.
            return this.keypr.checkIn(keyprId, continuation);
        }
        // The message is fixed, so a rejected id and an absent id produce the same log line.
        actionContext.logger.debug("JGOADKeyprCheckIn", null, (kotlin.jvm.functions.Function0<String>) () -> "Missing reservation ID");
        return Unit.INSTANCE;
    }
}
