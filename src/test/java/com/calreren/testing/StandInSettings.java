package com.calreren.testing;

import com.calreren.sdk.persistent.JGOSettingsRepository;
import com.calreren.sdk.property.PropertyCode;
import com.calreren.stubs.StandInBackend;

/** Points the SDK's settings at the stand-in backend's demo site, as the app's settings screen would. */
public final class StandInSettings {
    private StandInSettings() {
    }

    public static void pointAt(JGOSettingsRepository settings, StandInBackend backend) {
        settings.setJpSettingsServer(backend.serverSetting());
        settings.setJpSettingsSecure(false);
        settings.setJpSettingsSite(new PropertyCode("demo"));
    }
}
