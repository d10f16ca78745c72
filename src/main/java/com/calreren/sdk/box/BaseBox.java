/*
 * Abstract Box subclass whose no-argument constructor passes null parameters to Box.
 */
package com.calreren.sdk.box;

public abstract class BaseBox extends Box {
   protected BaseBox() {
      super(null);
   }

   protected BaseBox(BoxParameters params) {
      super(params);
   }
}
