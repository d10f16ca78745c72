/*
 * Ordinal-indexed table for switch lookups that gives EMBED_BOX_TYPE 1, EMBED_BOX_PARAMS 2 and
 * every other JGONodeAttributeKey 0.
 */
package com.calreren.sdk.box;

import com.calreren.sdk.box.params.JGONodeAttributeKey;

public abstract class EmbedBoxSwitchMap {
   public static final int[] $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey;

   static {
      int[] ordinals = new int[JGONodeAttributeKey.values().length];
      // A constant missing at run time raises NoSuchFieldError, which is swallowed so that its
      // slot stays 0.
      try {
         ordinals[JGONodeAttributeKey.EMBED_BOX_TYPE.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[JGONodeAttributeKey.EMBED_BOX_PARAMS.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey = ordinals;
   }
}
