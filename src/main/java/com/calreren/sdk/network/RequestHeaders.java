/*
 * Builds the HTTP header map for one request from device, locale, connectivity, permission,
 * settings, property and watch state. Each call to buildHeaders writes the fixed headers first,
 * then entries from headerProviders, then additionalHeaders, so later sources overwrite earlier
 * ones with the same name. Headers such as push token, carrier info, MAC and IP address, SSID, GPS
 * location and Bluetooth are left out when their value is missing or the matching permission does
 * not allow them. The method is synchronized, so calls on one instance, and their request counter
 * increments, do not interleave.
 */
package com.calreren.sdk.network;

import com.calreren.sdk.android.AndroidNetworkConnectivity;
import com.calreren.sdk.infra.AcceptLanguage;
import com.calreren.sdk.infra.AndroidPlatform;
import com.calreren.sdk.infra.AppLogger;
import com.calreren.sdk.infra.AppPermissions;
import com.calreren.sdk.infra.DeviceUuidProvider;
import com.calreren.sdk.infra.ForwardingFormatter;
import com.calreren.sdk.infra.JGOAccessLevel;
import com.calreren.sdk.infra.JGOAndroidSystemSettings;
import com.calreren.sdk.infra.JGOAppPermission;
import com.calreren.sdk.infra.LocaleProvider;
import com.calreren.sdk.infra.NumberFormatter;
import com.calreren.sdk.infra.Platform;
import com.calreren.sdk.infra.SuspendState;
import com.calreren.sdk.infra.SystemSettings;
import com.calreren.sdk.infra.TimeSource;
import com.calreren.sdk.location.LocationFix;
import com.calreren.sdk.persistent.JGOSettingsRepository;
import com.calreren.sdk.persistent.SessionSettings;
import com.calreren.sdk.persistent.SettingsMarkerB;
import com.calreren.sdk.platform.AndroidWatchMonitor;
import com.calreren.sdk.platform.WatchMonitor;
import com.calreren.sdk.property.JGOProperty;
import com.calreren.sdk.property.JGOPropertyManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class RequestHeaders {
    public static final NetworkStubTwo Companion = new NetworkStubTwo();
    /**
     * Suppliers of extra header maps, called in order on every buildHeaders. It starts with the
     * platform's getExtraHeaders.
     */
    public final ArrayList headerProviders;
    public final SuspendState interactionState;
    public final SessionSettings sessionStore;
    public final SettingsMarkerB persistentStore;
    public final JGOPropertyManager propertyManager;
    public final DeviceUuidProvider deviceIdProvider;
    public final NumberFormatter permissionState;
    public final LocaleProvider appState;
    public final AndroidNetworkConnectivity networkConnectivity;
    public final Platform platform;
    /**
     * Mutable flag, read only together with interactionState.isStarted() to decide whether to send
     * x-same-device.
     */
    public boolean sameDevice;
    public final NetworkDependencies watchState;
    public final TimeSource timeSource;
    public final AppPermissions appPermissions;
    public final SystemSettings systemSettings;
    public final WatchMonitor watchInfo;
    /**
     * Holds the client version computed by ClientVersionBlock, read through the Lazy's getValue on
     * each build.
     */
    public final kotlin.Lazy clientVersion$delegate;


    public RequestHeaders(
        AppLogger logger,
        SuspendState interactionState,
        JGOSettingsRepository sessionStore,
        JGOSettingsRepository persistentStore,
        JGOPropertyManager propertyManager,
        DeviceUuidProvider deviceIdProvider,
        ForwardingFormatter permissionState,
        LocaleProvider appState,
        AndroidNetworkConnectivity networkConnectivity,
        Platform platform,
        NetworkDependencies watchState,
        TimeSource timeSource,
        AppPermissions appPermissions,
        JGOAndroidSystemSettings systemSettings,
        AndroidWatchMonitor watchInfo
    ) {

        this.interactionState = interactionState;
        this.sessionStore = sessionStore;
        this.persistentStore = persistentStore;
        this.propertyManager = propertyManager;
        this.deviceIdProvider = deviceIdProvider;
        this.permissionState = permissionState;
        this.appState = appState;
        this.networkConnectivity = networkConnectivity;
        this.platform = platform;
        this.watchState = watchState;
        this.timeSource = timeSource;
        this.appPermissions = appPermissions;
        this.systemSettings = systemSettings;
        this.watchInfo = watchInfo;
        this.headerProviders = org.slf4j.helpers.c_2.a0(new kotlin.jvm.functions.Function0[]{
            (kotlin.jvm.functions.Function0<Map<String, String>>) platform::getExtraHeaders
        });
        this.clientVersion$delegate = kotlin.a_2.c(new ClientVersionBlock(this));
    }

    /**
     * A non-null apiKey takes the place of the active property's key. A non-null additionalHeaders
     * is applied last and can replace any header, including authentication.
     */
    public final synchronized HashMap buildHeaders(String apiKey, Map additionalHeaders) {
        final HashMap headers = new HashMap();
        headers.put("Accept-Language", AcceptLanguage.headerValue(this.permissionState.getSupportedRegions()));
        headers.put("x-calreren-platform", ((AndroidPlatform) this.platform).targetPlatform.getValue());
        headers.put("x-client-version", (String) this.clientVersion$delegate.getValue());
        headers.put("x-uuid", this.deviceIdProvider.getDeviceId());
        final NetworkDependencies this_2 = this.watchState;
        JGOSettingsRepository this_3 = (JGOSettingsRepository) this_2.store;
        String string = this_3.getPushToken();
        // The push token is sent only when it is non-null, is not rejected by o_2.w2, and
        // notification access includes foreground access. Otherwise no x-push-token header is
        // added.
        String string2 = (string != null && !kotlin.text.o_2.w2(string) && this_2.permissions.getAccessLevel(JGOAppPermission.NOTIFICATIONS).getIncludesForegroundAccess()) ? string : null;
        if (string2 != null) {
            headers.put("x-push-token", string2);
        }
        headers.put("x-locale", this.appState.getLocale().getTag());
        // Whole seconds since the epoch, truncated by integer division: 1,234,567 ms gives "1234".
        headers.put("x-device-timestamp", String.valueOf((System.currentTimeMillis() / ((long) 1000))));
        // startNetworkRequest is called once per build, so each header map carries its own request
        // id.
        headers.put("x-request-id", String.valueOf(((JGOSettingsRepository) this.sessionStore).startNetworkRequest()));
        String carrierInfo = (String) ((AndroidNetworkConnectivity) this.networkConnectivity).carrierInfoLazy.getValue();
        // An empty carrier string adds no header.
        if (carrierInfo.length() > 0) {
            headers.put("x-carrier-info", (String) ((AndroidNetworkConnectivity) this.networkConnectivity).carrierInfoLazy.getValue());
        }
        // getCarrierInfo() holds the cached wifi MAC address (NetworkAddressUtil.getWifiMacAddress).
        String macAddress = ((AndroidNetworkConnectivity) this.networkConnectivity).getCarrierInfo();
        if (macAddress != null) {

            headers.put("x-mac-address", macAddress);
        }
        // When listener is null, neither x-ip-address nor x-ssid is sent. Each of these headers is
        // also skipped when its own field is null.
        NetworkInfo2 networkInfo2 = ((AndroidNetworkConnectivity) this.networkConnectivity).listener;
        String wifiIpAddress = networkInfo2 != null ? networkInfo2.wifiIpAddress : null;
        if (wifiIpAddress != null)
            headers.put("x-ip-address", wifiIpAddress);

        NetworkInfo2 networkInfo2_2 = ((AndroidNetworkConnectivity) this.networkConnectivity).listener;
        String wifiSsid = networkInfo2_2 != null ? networkInfo2_2.wifiSsid : null;
        if (wifiSsid != null)
            headers.put("x-ssid", wifiSsid);

        final JGOPropertyManager this_4 = this.propertyManager;
        JGOProperty property2 = this_4.getActiveProperty();

        headers.put("x-calreren-sms-keyword", property2.getSmsKeyword());
        // With apiKey "abc" the header value is "key=abc".
        headers.put("authentication", "key=" + (apiKey == null ? property2.getApiKey() : apiKey));
        final AppPermissions this_5 = this.appPermissions;
        JGOAccessLevel jgoaccessLevel = this_5.getAccessLevel(JGOAppPermission.LOCATION);
        JGOSettingsRepository settings = (JGOSettingsRepository) this.persistentStore;
        settings.touchSettings();
        // "on" needs both the stored location status and foreground location access. Without
        // foreground access the value is "off", whatever the stored status.
        headers.put("x-location-services", (settings.getLocationStatus() && jgoaccessLevel.getIncludesForegroundAccess()) ? "on" : "off");
        headers.put("x-location-permission", jgoaccessLevel.getJsonValue());

        // Coordinates go out only with foreground access and a location from getValidLocation;
        // latitude 51.5 and longitude -0.1 give "51.5,-0.1". x-location-extra is also skipped when
        // the extra is null or empty.
        if (jgoaccessLevel.getIncludesForegroundAccess()) {
            final LocationFix location = ((JGOSettingsRepository) this.persistentStore).getValidLocation();
            if (location != null) {
                headers.put("x-gps-location", location.latitude + "," + location.longitude);
                final String extra = location.extraIfValid();
                if (extra != null) {
                    if (extra.length() > 0) {
                        headers.put("x-location-extra", extra);
                    }
                }
            }
        }

        final AppPermissions this_6 = this.appPermissions;
        JGOAccessLevel accessLevel = this_6.getAccessLevel(JGOAppPermission.BLUETOOTH);
        // No x-bluetooth header is sent when Bluetooth is UNSUPPORTED. Otherwise "on" needs the
        // radio on and ALWAYS access, so any other level reports "off" even with the radio on.
        if (accessLevel != JGOAccessLevel.UNSUPPORTED) {
            boolean bluetoothState = this.systemSettings.isBluetoothRadioOn();

            String value = (bluetoothState && accessLevel == JGOAccessLevel.ALWAYS) ? "on" : "off";
            headers.put("x-bluetooth", value);
        }
        Iterator it = this.headerProviders.iterator();
        while (it.hasNext()) {
            // Provider maps overwrite same-named built-in headers written above.
            headers.putAll((Map) ((kotlin.jvm.functions.Function0) it.next()).invoke());
        }

        final SuspendState this_9 = this.interactionState;
        if (this_9.isStarted() && this.sameDevice) {
            headers.put("x-same-device", "true");
        }

        final JGOSettingsRepository this_10 = (JGOSettingsRepository) this.sessionStore;
        this_10.touchSettings();

        String patronId = this_10.getServerPatronId();
        // A missing patron id is sent as an empty value rather than omitted.
        headers.put("x-calreren-patron-id", patronId == null ? "" : patronId);
        final AndroidWatchMonitor this_11 = (AndroidWatchMonitor) this.watchInfo;
        boolean paired = this_11.hasPairedWatch;

        // hasPairedWatch is read as a field and sent as "true" or "false".
        headers.put("x-calreren-watch-paired", String.valueOf(paired));

        if (additionalHeaders != null) {
            for (Map.Entry entry : (Set<Map.Entry>) additionalHeaders.entrySet()) {
                headers.put((String) entry.getKey(), (String) entry.getValue());
            }
        }
        return headers;
    }
}
