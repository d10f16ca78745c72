package v

import androidx.compose.ui.graphics.drawscope.DrawScope

/** The name lowered SDK code uses for DrawScope. */
typealias e_2 = DrawScope
