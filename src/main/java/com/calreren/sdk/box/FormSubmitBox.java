/*
 * Submit form field built from a JGOSubmitBoxModel. The constructor creates four CT_FORM caused
 * actions from the spec's onError, onFailure, onSubmit and onSuccess models. It also creates three
 * attributes, requirePin, submitUrl and submitTimeout, which findAttribute maps back from their
 * keys before deferring to FormFieldBox. apply binds the box to a layout box view state.
 */
package com.calreren.sdk.box;

import com.calreren.sdk.actiondata.ActionFactory;
import com.calreren.sdk.actiondata.ActionParams;
import com.calreren.sdk.actiondata.JGOCauseType;
import com.calreren.sdk.box.params.JGONodeAttributeKey;
import com.calreren.sdk.box.params.NodeAttribute;
import com.calreren.sdk.network.models.JGOSubmitBoxModel;
import com.calreren.sdk.ui.LifecycleListener;
import com.calreren.sdk.ui.SceneState;
import com.calreren.sdk.ui.ScreenOverlay;
import runtime.ParameterChecks;
import app.serialization.ActionModel;
import app.serialization.ValueModel;

public final class FormSubmitBox extends FormFieldBox implements SceneState {
   public final ActionParams failureCause;
   public final NodeAttribute requirePin;
   public final ActionParams submitCause;
   public final ActionParams successCause;
   public final NodeAttribute submitTimeout;
   public final NodeAttribute submitUrl;
   public final ActionParams timeoutCause;

   public FormSubmitBox(BoxParameters params) {
      super(params);
      ActionFactory factory = ActionParams.Companion;
      // params.spec must be a JGOSubmitBoxModel, otherwise construction fails with
      // ClassCastException.
      JGOSubmitBoxModel spec = (JGOSubmitBoxModel)params.spec;
      ActionModel onErrorModel = spec.onError;
      JGOCauseType causeType = JGOCauseType.CT_FORM;
      factory.getClass();
      this.submitCause = ActionFactory.createCausedAction(this, onErrorModel, causeType);
      this.successCause = ActionFactory.createCausedAction(this, spec.onFailure, causeType);
      this.failureCause = ActionFactory.createCausedAction(this, spec.onSubmit, causeType);
      this.timeoutCause = ActionFactory.createCausedAction(this, spec.onSuccess, causeType);
      JGONodeAttributeKey requirePinKey = JGONodeAttributeKey.FORMFIELDBOX_SUBMIT_REQUIREPIN;
      com.bugsnag.android.j1_2 booleanType = com.bugsnag.android.j1_2.e;
      ValueModel requirePinModel = spec.requirePIN;
      // Unlike the other attributes, requirePin skips createAttr. Its default is derived from the
      // spec's raw requirePIN value, and false is used when the model is absent or that derivation
      // yields null.
      Boolean parsedRequirePin = coil.a_2.F(requirePinModel != null ? requirePinModel.value : null);
      Boolean defaultRequirePin = parsedRequirePin != null ? parsedRequirePin.booleanValue() : false;
      ParameterChecks.checkNotNull(requirePinKey, "key");
      // Built directly with the same value type as AnnulusBox's cap-rounding flags and a null
      // fourth argument.
      this.requirePin = new NodeAttribute(this, requirePinKey, booleanType, null, defaultRequirePin);
      this.submitUrl = this.createAttr(spec.submitUrl, JGONodeAttributeKey.FORMFIELDBOX_SUBMIT_URL, com.google.android.gms.wearable.internal.h0_2.c, null);
      // submitUrl and submitTimeout both go through createAttr, with null and 30 respectively as
      // the last argument.
      this.submitTimeout = this.createAttr(spec.submitTimeout, JGONodeAttributeKey.FORMFIELDBOX_SUBMIT_TIMEOUT, com.google.android.gms.wearable.internal.f0_2.c, 30);
   }

   @Override
   public final NodeAttribute findAttribute(JGONodeAttributeKey attrKey) {
      ParameterChecks.checkNotNull(attrKey, "attrKey");
      switch (attrKey) {
         case FORMFIELDBOX_SUBMIT_REQUIREPIN:
            return this.requirePin;
         case FORMFIELDBOX_SUBMIT_URL:
            return this.submitUrl;
         case FORMFIELDBOX_SUBMIT_TIMEOUT:
            return this.submitTimeout;
         default:
            return super.findAttribute(attrKey);
      }
   }

   @Override
   public final void apply(LifecycleListener view) {
      com.calreren.sdk.ui.compose.JGOLayoutBoxViewState overlay = (com.calreren.sdk.ui.compose.JGOLayoutBoxViewState)view; // drawn as a layout box
      // The cast precedes the null check, so a view of another type throws ClassCastException,
      // while a null view passes the cast and fails in checkNotNull.
      ParameterChecks.checkNotNull(overlay, "view");
      BoxViewBinder.bind(this, overlay);
   }
}
