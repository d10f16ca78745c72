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

    /**
     * The value a webview asks for with a "getdata" link (WebviewBox): key is the JSON name of a
     * JGOSDKDataType, the names the SDK's data requests use. Null for an unknown key or an unset
     * value; the location is "lat,lng" of a valid fix.
     */
    public final String getData(String key) {
        switch (com.calreren.sdk.JGOSDKDataType.fromJsonName(key)) {
            case API_KEY:
                return propertyManager.getActiveProperty().getApiKey();
            case DEVICE_TOKEN:
                return deviceSettings.getPushToken();
            case LOCATION:
                com.calreren.sdk.location.LocationFix fix = deviceSettings.getValidLocation();
                return fix != null ? fix.latLngStringIfValid() : null;
            case PLAYER_INFO:
                return serverSettings.getPlayerID();
            case SESSION_KEY:
                return serverSettings.getSessionKey();
            default:
                return null;
        }
    }
}
