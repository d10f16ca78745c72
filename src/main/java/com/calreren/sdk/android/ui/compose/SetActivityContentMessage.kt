package com.calreren.sdk.android.ui.compose

/**
 * Supplies a fixed message naming the setActivityContent call, built only when invoked.
 */
internal object SetActivityContentMessage : () -> String {
    override fun invoke(): String = "setActivityContent()"
}
