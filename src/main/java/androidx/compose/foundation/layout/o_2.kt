package androidx.compose.foundation.layout

/** BoxScope under its short name, for Kotlin callers (the receiver of box content lambdas). */
typealias o_2 = BoxScope
