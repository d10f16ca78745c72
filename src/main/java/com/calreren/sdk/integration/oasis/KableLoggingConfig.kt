package com.calreren.sdk.integration.oasis

import com.juul.kable.logs.Logging.Format
import com.juul.kable.logs.Logging.Level

internal object KableLoggingConfig : (com.juul.kable.logs.Logging) -> Unit {

    override fun invoke(config: com.juul.kable.logs.Logging) {
        config.engine = kotlinx.coroutines.z_2.d
        // Logs at warning level only, in multiline format.
        config.level = Level.Warnings
        config.format = Format.Multiline
    }
}
