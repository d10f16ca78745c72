package com.calreren.sdk.integration.oasis

import com.juul.kable.logs.Logging
import com.juul.kable.logs.Logging.Format
import com.juul.kable.logs.Logging.Level

internal object KableLoggingConfig : (Logging) -> Unit {

    override fun invoke(config: Logging) {
        config.a = kotlinx.coroutines.z_2.d
        // Logs at warning level only, in multiline format.
        config.b = Level.Warnings
        config.c = Format.Multiline
    }
}
