/*
 * Ordinal-indexed table that numbers FORMFIELDBOX_SUBMIT_REQUIREPIN, FORMFIELDBOX_SUBMIT_URL and
 * FORMFIELDBOX_SUBMIT_TIMEOUT 1 to 3; these are the three keys FormSubmitBox.findAttribute
 * handles, and all other keys map to 0.
 */
package com.calreren.sdk.box;

import com.calreren.sdk.box.params.JGONodeAttributeKey;

public abstract class FormSubmitKeyMap {
   public static final int[] $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey;

   static {
      int[] ordinals = new int[JGONodeAttributeKey.values().length];
      // A key absent at run time is skipped through the caught NoSuchFieldError, leaving its slot
      // at 0.
      try {
         ordinals[JGONodeAttributeKey.FORMFIELDBOX_SUBMIT_REQUIREPIN.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[JGONodeAttributeKey.FORMFIELDBOX_SUBMIT_URL.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[JGONodeAttributeKey.FORMFIELDBOX_SUBMIT_TIMEOUT.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey = ordinals;
   }
}
