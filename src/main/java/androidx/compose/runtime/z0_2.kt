package androidx.compose.runtime

/** The name lowered SDK code uses for a Boolean MutableState. */
typealias z0_2 = MutableState<Boolean>
