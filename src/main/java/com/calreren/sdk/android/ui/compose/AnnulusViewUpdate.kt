/*
 * Pushes the state's AnnulusParameters into an ArcShapeView: a new anti-aliased fill Paint with
 * the converted color, the parameters as spec, then a redraw.
 */
package com.calreren.sdk.android.ui.compose

import android.graphics.Paint
import com.ibm.icu.impl.s_2
import com.calreren.sdk.android.ui.view.ArcShapeView
import com.calreren.sdk.ui.AnnulusParameters
import com.calreren.sdk.ui.compose.SimpleViewState

internal class AnnulusViewUpdate(private val state: SimpleViewState) : (ArcShapeView) -> Unit {
    override fun invoke(view: ArcShapeView) {
        // A null content2 leaves the view unchanged.
        val viewModel = state.content2.value as AnnulusParameters? ?: return

        view.paint = Paint()
        view.paint?.style = Paint.Style.FILL
        view.paint!!.isAntiAlias = true
        view.paint!!.color = s_2.Y1(viewModel.color)

        view.spec = viewModel
        view.invalidate()
    }
}
