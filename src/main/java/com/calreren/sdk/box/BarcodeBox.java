/*
 * Backs a barcode element. The constructor turns the spec's format, data, color and max-brightness
 * values into node attributes, and findAttribute maps each attribute key back to its field before
 * deferring to Box for any other key. The max-brightness flag is tied to the scene context's
 * brightness registry: refreshBrightness adds or removes this box based on that flag and on
 * visibility. It runs when the flag attribute changes and on every visibility propagation, and
 * dispose takes the box out of the registry when it is torn down.
 */
package com.calreren.sdk.box;

import com.bugsnag.android.j1_2;
import com.google.android.gms.wearable.internal.h0_2;
import com.calreren.sdk.box.params.JGONodeAttributeKey;
import com.calreren.sdk.box.params.NodeAttribute;
import com.calreren.sdk.network.models.JGOBarcodeBoxModel;
import com.calreren.sdk.ui.BarcodeBinding;
import com.calreren.sdk.ui.BarcodeLayerModel;
import com.calreren.sdk.ui.BoxRegistry;
import com.calreren.sdk.ui.LifecycleListener;

public final class BarcodeBox extends Box implements BarcodeLayerModel {
   public final NodeAttribute format;
   public final NodeAttribute data;
   public final NodeAttribute color;
   public final NodeAttribute maxBrightness;

   public BarcodeBox(BoxParameters parameters) {
      super(parameters);
      JGOBarcodeBoxModel spec = (JGOBarcodeBoxModel)parameters.spec;
      this.format = this.createAttr(spec.format, JGONodeAttributeKey.BARCODEBOX_FORMAT, h0_2.c, null);
      this.data = this.createAttr(spec.data, JGONodeAttributeKey.BARCODEBOX_DATA, h0_2.c, null);
      // Color falls back to "#000000" when the spec leaves it unset, while format and data fall
      // back to null.
      this.color = this.createAttr(spec.color, JGONodeAttributeKey.BOX_COLOR, h0_2.c, "#000000");
      // The max-brightness fallback is false, so a spec without the flag does not take the
      // registering branch of refreshBrightness.
      this.maxBrightness = this.createAttr(spec.maxBrightness, JGONodeAttributeKey.BARCODEBOX_MAX_BRIGHTNESS, j1_2.e, false);
   }

   @Override
   public final NodeAttribute findAttribute(JGONodeAttributeKey attrKey) {
      ua.l_2.M(attrKey, "attrKey");
      switch (attrKey) {
         case BARCODEBOX_FORMAT:
            return this.format;
         case BARCODEBOX_DATA:
            return this.data;
         case BOX_COLOR:
            return this.color;
         case BARCODEBOX_MAX_BRIGHTNESS:
            return this.maxBrightness;
         default:
            return super.findAttribute(attrKey);
      }
   }

   @Override
   public final void onAttributeChanged(JGONodeAttributeKey key, boolean changed) {
      ua.l_2.M(key, "key");
      // Base handling runs first, so the attribute's value is current by the time
      // refreshBrightness reads it.
      super.onAttributeChanged(key, changed);
      if (key == JGONodeAttributeKey.BARCODEBOX_MAX_BRIGHTNESS) {
         this.refreshBrightness();
      }
   }

   @Override
   public final void propagateVisibility() {
      // Each visibility pass re-evaluates the registration, so hiding the box drops it from the
      // registry and showing it again re-adds it.
      this.refreshBrightness();
      super.propagateVisibility();
   }

   @Override
   public final void apply(LifecycleListener listener) {
      // The cast throws ClassCastException if the listener is not a BarcodeBinding.
      BarcodeBinding view = (BarcodeBinding)listener;
      ua.l_2.M(view, "view");
      BoxViewBinder.bind(this, view);
   }

   @Override
   public final void dispose() {
      super.dispose();
      // The box is unregistered after base disposal so a disposed barcode does not stay in the
      // registry's boxes.
      this.params.scene.context.brightness.unregister(this);
   }

   // Registers this box for maximum screen brightness while it is visible and asks for it.
   public final void refreshBrightness() {
      boolean wantsMaxBrightness = (Boolean)this.maxBrightness.getCachedOrEval();
      BoxParameters boxParams = this.params;
      // Both conditions must hold: a visible box without the flag, or a flagged box that is
      // hidden, goes to unregister.
      if (wantsMaxBrightness && this.isVisible()) {
         BoxRegistry registry = boxParams.scene.context.brightness;
         // Adding the box and then setting hasBoxesFlow to true marks that at least one box
         // currently wants maximum brightness.
         registry.boxes.add(this);
         registry.hasBoxesFlow.setValue(true);
      } else {
         boxParams.scene.context.brightness.unregister(this);
      }
   }
}
