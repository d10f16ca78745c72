/*
 * Backs a PDF element by building three node attributes from the spec: a document URI, a layout
 * orientation and a continuous flag. findAttribute exposes them by key and falls back to Box for
 * any other key. apply casts the listener to UiDraggable and binds the box through BoxViewBinder.
 */
package com.calreren.sdk.box;

import com.bugsnag.android.j1_2;
import com.google.android.gms.wearable.internal.h0_2;
import com.calreren.sdk.box.params.EnumParamParser;
import com.calreren.sdk.box.params.JGONodeAttributeKey;
import com.calreren.sdk.box.params.NodeAttribute;
import com.calreren.sdk.network.models.JGOPDFBoxModel;
import com.calreren.sdk.ui.LifecycleListener;
import com.calreren.sdk.ui.UiDraggable;
import com.calreren.sdk.ui.UiRotatable;

/** The box model for PDFBox. */
public final class PdfBox extends Box implements UiRotatable {
   public final NodeAttribute documentUri;
   public final NodeAttribute orientation;
   public final NodeAttribute continuous;

   public PdfBox(BoxParameters parameters) {
      super(parameters);
      JGOPDFBoxModel spec = (JGOPDFBoxModel)parameters.spec;
      this.documentUri = this.createAttr(spec.documentUri, JGONodeAttributeKey.PDF_DOCUMENT_URI, h0_2.c, null);
      // Orientation is parsed against JGOLayoutDirection's JSON values with VERTICAL as the parser
      // default, and that same default is passed as the attribute fallback on the next line.
      EnumParamParser orientationParser = new EnumParamParser(JGOLayoutDirection.values(), (kotlin.jvm.functions.Function1<JGOLayoutDirection, String>) JGOLayoutDirection::getJsonValue, JGOLayoutDirection.VERTICAL);
      this.orientation = this.createAttr(spec.orientation, JGONodeAttributeKey.BOX_ORIENTATION, orientationParser, orientationParser.defaultValue());
      j1_2 booleanParser = j1_2.e;
      // The continuous attribute's fallback comes from the same parser object that parses its
      // value.
      this.continuous = this.createAttr(spec.continuous, JGONodeAttributeKey.PDF_CONTINUOUS, booleanParser, booleanParser.i());
   }

   @Override
   public final NodeAttribute findAttribute(JGONodeAttributeKey attrKey) {
      ua.l_2.M(attrKey, "attrKey");
      switch (attrKey) {
         case PDF_DOCUMENT_URI:
            return this.documentUri;
         case BOX_ORIENTATION:
            return this.orientation;
         case PDF_CONTINUOUS:
            return this.continuous;
         default:
            return super.findAttribute(attrKey);
      }
   }

   @Override
   public final void apply(LifecycleListener listener) {
      // The cast throws ClassCastException if the listener is not a UiDraggable.
      UiDraggable view = (UiDraggable)listener;
      ua.l_2.M(view, "view");
      BoxViewBinder.bind(this, view);
   }
}
