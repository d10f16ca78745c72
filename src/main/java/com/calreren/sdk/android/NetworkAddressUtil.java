package com.calreren.sdk.android;

import android.app.Application;
import android.net.wifi.WifiManager;

import kotlin.text.o_2;

import ua.l_2;

import java.net.NetworkInterface;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.Locale;

/**
 * Returns the device's Wi-Fi MAC address as a string, or null when it cannot be read. The address
 * first comes from WifiManager's connection info; when that value is the placeholder, the code
 * scans the network interfaces for wlan0 and formats its hardware address instead. Any exception
 * along the way yields null.
 */
public final class NetworkAddressUtil {
    public static String getWifiMacAddress(Application context) {
        l_2.M(context, "context");
        try {
            Object systemService = context.getSystemService("wifi");
            // A missing service or one that is not a WifiManager yields null before any lookup.
            WifiManager wifiManager = systemService instanceof WifiManager ? (WifiManager) systemService : null;
            if (wifiManager == null) {
                return null;
            }
            String macAddress = wifiManager.getConnectionInfo().getMacAddress();
            // A placeholder address means the real one has to be read from the wlan0 interface
            if (macAddress != null && macAddress.length() > 0 && (o_2.u2(macAddress, "02:00:00:00:00:00", true) || o_2.t2(macAddress, "00:00:00", false))) {
                // Only the first interface whose name matches wlan0 is used; if none matches, null
                // is returned below.
                Iterator it = Collections.list(NetworkInterface.getNetworkInterfaces()).iterator();
                while (it.hasNext()) {
                    NetworkInterface networkInterface = (NetworkInterface) it.next();
                    if (o_2.u2(networkInterface.getName(), "wlan0", true)) {
                        byte[] hardwareAddress = networkInterface.getHardwareAddress();
                        if (hardwareAddress == null) {
                            return null;
                        }
                        StringBuilder sb = new StringBuilder();
                        for (byte b : hardwareAddress) {
                            // Each byte becomes two lowercase hex digits and a colon; for example
                            // bytes 0x0A and 0xFF build "0a:ff:", and the trailing colon is
                            // removed below to give "0a:ff".
                            String format = String.format(Locale.US, "%02x:", Arrays.copyOf(new Object[]{Byte.valueOf(b)}, 1));
                            l_2.L(format, "format(...)");
                            sb.append(format);
                        }
                        // An empty hardware address skips the trim and returns an empty string,
                        // not null.
                        if (sb.length() > 0) {
                            sb.deleteCharAt(sb.length() - 1);
                        }
                        return sb.toString();
                    }
                }
                return null;
            }
            // A null or empty address skips the scan and is returned as it is.
            return macAddress;
        } catch (Exception unused) {
            return null;
        }
    }
}
