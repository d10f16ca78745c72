/*
 * Per-node view state for a BarcodeLayerModel. It adds three observable fields to the inherited
 * set: the barcode format, its text and a color.
 */
package com.calreren.sdk.ui.compose;

import androidx.compose.runtime.MutableState;

import com.calreren.sdk.box.JGOBarcodeFormat;
import com.calreren.sdk.ui.BarcodeBinding;
import com.calreren.sdk.ui.BarcodeLayerModel;
import com.calreren.sdk.util.NamedColors;

public final class BarcodeViewState extends ComposeViewState implements BarcodeBinding {
    /**
     * Until a bind writes real values, the format is QR, the text is empty and the color is
     * transparent.
     */
    public final MutableState format = com.ibm.icu.impl.s_2.k1(JGOBarcodeFormat.QR);
    public final MutableState text = com.ibm.icu.impl.s_2.k1("");
    public final MutableState color = com.ibm.icu.impl.s_2.k1(NamedColors.TRANSPARENT);

    public BarcodeViewState(BarcodeLayerModel viewModel) {
        super(viewModel);
    }
}
