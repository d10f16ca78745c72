/*
 * Backs a switch form field. Four color attributes, for the thumb and track in the on and off
 * states, are built from the spec with null fallbacks. findAttribute maps each key to its
 * attribute and defers to FormFieldBox2 for the rest. filterValue reduces any incoming value to
 * the text "true" or "false", and the content size is fixed.
 */
package com.calreren.sdk.box;

import com.google.android.gms.wearable.internal.h0_2;
import com.calreren.sdk.box.params.JGONodeAttributeKey;
import com.calreren.sdk.box.params.NodeAttribute;
import com.calreren.sdk.network.models.JGOSwitchBoxModel;
import com.calreren.sdk.parsers.ParseStack;
import com.calreren.sdk.ui.ComposeBindScope;
import com.calreren.sdk.ui.JGOSwitchViewModel;
import com.calreren.sdk.ui.LifecycleListener;

/** The box model for a switch. */
public final class SwitchBox extends FormFieldBox2 implements JGOSwitchViewModel {
   public final NodeAttribute onThumbColor;
   public final NodeAttribute offThumbColor;
   public final NodeAttribute onTrackColor;
   public final NodeAttribute offTrackColor;

   public SwitchBox(BoxParameters parameters) {
      super(parameters);
      JGOSwitchBoxModel spec = (JGOSwitchBoxModel)parameters.spec;
      this.onThumbColor = this.createAttr(spec.onThumbColor, JGONodeAttributeKey.SWITCHBOX_ON_THUMB_COLOR, h0_2.c, null);
      this.offThumbColor = this.createAttr(spec.offThumbColor, JGONodeAttributeKey.SWITCHBOX_OFF_THUMB_COLOR, h0_2.c, null);
      this.onTrackColor = this.createAttr(spec.onTrackColor, JGONodeAttributeKey.SWITCHBOX_ON_TRACK_COLOR, h0_2.c, null);
      this.offTrackColor = this.createAttr(spec.offTrackColor, JGONodeAttributeKey.SWITCHBOX_OFF_TRACK_COLOR, h0_2.c, null);
   }

   @Override
   public final NodeAttribute findAttribute(JGONodeAttributeKey attrKey) {
      ua.l_2.M(attrKey, "attrKey");
      switch (attrKey) {
         case SWITCHBOX_ON_THUMB_COLOR:
            return this.onThumbColor;
         case SWITCHBOX_OFF_THUMB_COLOR:
            return this.offThumbColor;
         case SWITCHBOX_ON_TRACK_COLOR:
            return this.onTrackColor;
         case SWITCHBOX_OFF_TRACK_COLOR:
            return this.offTrackColor;
         default:
            return super.findAttribute(attrKey);
      }
   }

   @Override
   public final void apply(LifecycleListener listener) {
      // The cast throws ClassCastException if the listener is not a ComposeBindScope.
      ComposeBindScope view = (ComposeBindScope)listener;
      ua.l_2.M(view, "view");
      BoxViewBinder.bind(this, view);
   }

   @Override
   public final String filterValue(String value) {
      // When coil.a_2.F gives null the switch counts as unchecked, so the method only ever returns
      // "true" or "false", never the raw input.
      Boolean parsed = coil.a_2.F(value);
      boolean checked;
      if (parsed != null) {
         checked = parsed;
      } else {
         checked = false;
      }

      return String.valueOf(checked);
   }

   // The switch has a fixed content size.
   @Override
   public final float getContentHeight(JGOContentSize size, ParseStack context) {
      ua.l_2.M(size, "size");
      ua.l_2.M(context, "context");
      return 24.0F;
   }

   /**
    * Like the height, the width ignores size and context, giving a 38 by 24 content box for every
    * request.
    */
   @Override
   public final float getContentWidth(JGOContentSize size, ParseStack context) {
      ua.l_2.M(size, "size");
      ua.l_2.M(context, "context");
      return 38.0F;
   }
}
