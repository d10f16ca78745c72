package com.calreren.sdk.integration.oasis

import java.util.UUID

internal class AdvertisementsScannerConfig(
    private val uuid: UUID,
    private val owner: JGOKableBeaconScanner
) : (com.juul.kable.n_2) -> Unit {

    override fun invoke(config: com.juul.kable.n_2) {
        config.a = org.slf4j.helpers.c_2.Q(com.juul.kable.h_2(uuid))

        // Each call builds a fresh logging object and fills it from the owner's
        // kableLoggingConfig.
        val init = owner.kableLoggingConfig
        val logging = com.juul.kable.logs.Logging()
        init.invoke(logging)
        config.c = logging
    }
}
