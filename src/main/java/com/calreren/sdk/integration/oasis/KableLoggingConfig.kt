package com.calreren.sdk.integration.oasis

import com.juul.kable.logs.Logging.Format
import com.juul.kable.logs.Logging.Level

internal object KableLoggingConfig : (m8.e_2) -> Unit {

    override fun invoke(config: m8.e_2) {
        config.a = kotlinx.coroutines.z_2.d
        // Logs at warning level only, in multiline format.
        config.b = Level.Warnings
        config.c = Format.Multiline
    }
}
