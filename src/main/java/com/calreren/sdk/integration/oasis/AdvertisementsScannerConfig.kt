package com.calreren.sdk.integration.oasis

import java.util.UUID

internal class AdvertisementsScannerConfig(
    private val uuid: UUID,
    private val owner: JGOKableBeaconScanner
) : (com.juul.kable.ScannerBuilder) -> Unit {

    override fun invoke(config: com.juul.kable.ScannerBuilder) {
        config.filters = listOf(com.juul.kable.Filter.Service(uuid))

        // Each call builds a fresh logging object and fills it from the owner's
        // kableLoggingConfig.
        val init = owner.kableLoggingConfig
        config.logging(init)
    }
}
