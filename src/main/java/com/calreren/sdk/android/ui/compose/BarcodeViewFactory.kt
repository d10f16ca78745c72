/*
 * Creates a BarcodeImageView for the given Context, passing nothing but the Context to its
 * constructor.
 */
package com.calreren.sdk.android.ui.compose

import android.content.Context
import com.calreren.sdk.android.ui.view.BarcodeImageView

internal object BarcodeViewFactory : (Context) -> BarcodeImageView {
    override fun invoke(context: Context): BarcodeImageView {
        return BarcodeImageView(context)
    }
}
