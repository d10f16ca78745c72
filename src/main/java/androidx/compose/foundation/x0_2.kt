package androidx.compose.foundation

/** The name lowered SDK code uses for ScrollState. */
typealias x0_2 = ScrollState
