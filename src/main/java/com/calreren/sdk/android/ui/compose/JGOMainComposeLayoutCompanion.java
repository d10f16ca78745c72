/*
 * Empty holder; JGOMainComposeLayout exposes one shared instance as Companion.
 */
package com.calreren.sdk.android.ui.compose;

public final class JGOMainComposeLayoutCompanion {
}
