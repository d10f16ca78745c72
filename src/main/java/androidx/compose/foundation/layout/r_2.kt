package androidx.compose.foundation.layout

/** The name lowered SDK code uses for the scope of BoxWithConstraints' content. */
typealias r_2 = BoxWithConstraintsScope
