/*
 * Creates an ArcShapeView for a Context with a DpConverter whose lambda reads scenePixelDensity
 * from the SDK delegate's permissions when invoked, not at construction.
 */
package com.calreren.sdk.android.ui.compose

import android.content.Context
import com.calreren.sdk.android.ui.view.ArcShapeView
import com.calreren.sdk.infra.SdkDelegateAccess

internal object AnnulusViewFactory : (Context) -> ArcShapeView {
    override fun invoke(context: Context): ArcShapeView = ArcShapeView(
        context,
        com.calreren.sdk.ui.DpConverter { SdkDelegateAccess.getDelegate().container.permissions.scenePixelDensity }
    )
}
