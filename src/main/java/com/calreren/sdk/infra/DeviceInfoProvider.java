package com.calreren.sdk.infra;

/**
 * The device identity together with the logger, as AppComponents keeps it (deviceInfoProvider).
 */
public final class DeviceInfoProvider {
    public final AppLogger logger;
    public final DataRequests identity;

    public DeviceInfoProvider(AppLogger logger, DataRequests identity) {
        this.logger = logger;
        this.identity = identity;
    }
}
