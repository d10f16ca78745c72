package androidx.compose.foundation.lazy

/** The name lowered SDK code uses for LazyListState. */
typealias w_2 = LazyListState
