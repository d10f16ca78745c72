package androidx.compose.ui.node

import androidx.compose.ui.graphics.drawscope.ContentDrawScope

/** The name lowered SDK code uses for the draw scope a drawWithContent block gets. */
typealias h0_2 = ContentDrawScope
