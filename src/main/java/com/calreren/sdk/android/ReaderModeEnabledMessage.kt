/*
 * Supplies, as a zero-argument function, a fixed log line saying NFC reader mode is being enabled.
 */
package com.calreren.sdk.android

import kotlin.jvm.internal.Lambda

internal object ReaderModeEnabledMessage : Lambda<String>(0), () -> String {
    public override fun invoke(): String = "Enabling NFC reader mode"

}
