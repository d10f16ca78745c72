package com.calreren.sdk.infra;

import com.calreren.sdk.persistent.JGOSettingsRepository;
import com.calreren.sdk.property.JGOPropertyManager;

/**
 * The device's identity as requests carry it: the active property, the device UUID and the
 * settings that hold the server and device values (AppComponents builds it as deviceIdentity).
 */
public final class DataRequests {
    public final JGOPropertyManager propertyManager;
    public final DeviceUuidProvider uuid;
    public final JGOSettingsRepository serverSettings;
    public final JGOSettingsRepository deviceSettings;

    public DataRequests(JGOPropertyManager propertyManager, DeviceUuidProvider uuid,
            JGOSettingsRepository serverSettings, JGOSettingsRepository deviceSettings) {
        this.propertyManager = propertyManager;
        this.uuid = uuid;
        this.serverSettings = serverSettings;
        this.deviceSettings = deviceSettings;
    }
}
