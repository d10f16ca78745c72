/*
 * Clears a signature capture. It takes the box from the first action parameter and checks that it
 * is a signature box. It then marks the box blank and, when a capture element is cached for it,
 * runs that element's clear callback. Each failure path logs a warning and returns Unit, so the
 * action finishes without throwing.
 */
package com.calreren.sdk.actiondata;

import com.calreren.sdk.box.Box;
import com.calreren.sdk.box.SignatureBox;
import com.calreren.sdk.network.NetworkUtils;
import com.calreren.sdk.ui.CaptureElement;
import com.calreren.sdk.ui.SceneElement;
import com.calreren.sdk.ui.compose.ImageCaptureViewState;

import kotlin.coroutines.Continuation;

public final class ClearSignatureAction implements Action {

    public static final ClearSignatureCompanion Companion = new ClearSignatureCompanion();
    public final ActionParams params;

    public ClearSignatureAction(ActionParams params) {
        ua.l_2.M(params, "params");
        this.params = params;
    }

    @Override
    public Object perform(ActionContext context, Continuation continuation) {
        SignatureBox box = null;
        Box target = ActionParamValues.asBox(this.params.param(0));
        // With no box in the first parameter, the action warns and finishes without changing
        // anything.
        if (target == null) {
            context.logger.warn("JGOADClearSignature", null, ClearSignatureTargetLayerNotFoundMessage.INSTANCE);
            return kotlin.Unit.INSTANCE;
        }
        if (target instanceof SignatureBox) {
            box = (SignatureBox) target;
        }
        SignatureBox sig = box;
        // A box that is not a SignatureBox leaves box null and takes this branch.
        if (sig == null) {
            context.logger.warn("JGOADClearSignature", null, ClearSignatureNotSignatureLayerMessage.INSTANCE);
            return kotlin.Unit.INSTANCE;
        }
        // The blank flag is set first, so it changes even when no view is cached.
        sig.isBlank.update(Boolean.TRUE);
        Object node = sig.getCachedNode();
        CaptureElement element = node instanceof CaptureElement ? (CaptureElement) node : null;
        if (element != null) {
            ((ImageCaptureViewState) element).onClear.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
