/*
 * Holds one snapshot of network state as a value type: whether a network is present, plus the wifi
 * status, SSID and IP address. equals, hashCode and toString all use the same four fields, so two
 * snapshots with equal fields compare equal and hash alike.
 */
package com.calreren.sdk.network;

public final class NetworkInfo2 {
    public final boolean hasNetwork;
    public final JGONetworkInfo$WifiStatus wifiStatus;
    public final String wifiSsid;
    public final String wifiIpAddress;

    public NetworkInfo2(
        boolean hasNetwork,
        JGONetworkInfo$WifiStatus wifiStatus,
        String wifiSsid,
        String wifiIpAddress
    ) {
        this.hasNetwork = hasNetwork;
        this.wifiStatus = wifiStatus;
        this.wifiSsid = wifiSsid;
        this.wifiIpAddress = wifiIpAddress;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("JGONetworkInfo(hasNetwork=");
        sb.append(this.hasNetwork);
        sb.append(", wifiStatus=");
        sb.append(this.wifiStatus);
        sb.append(", wifiSsid=");
        sb.append(this.wifiSsid);
        sb.append(", wifiIpAddress=");
        sb.append(this.wifiIpAddress);
        sb.append(')');

        return sb.toString();
    }

    @Override
    public boolean equals(Object obj) {
        // The local named hasNetwork is only the false result returned by each failed check.
        boolean hasNetwork;
        hasNetwork = false;
        if (this == obj)
            return true;
        if (!(obj instanceof NetworkInfo2))
            return hasNetwork;
        NetworkInfo2 network = (NetworkInfo2) obj;
        if (this.hasNetwork != network.hasNetwork)
            return hasNetwork;
        // wifiStatus is compared by reference, which is enough for enum constants.
        if ((this.wifiStatus) != (network.wifiStatus))
            return hasNetwork;
        if (!ua.l_2.C(this.wifiSsid, network.wifiSsid))
            return hasNetwork;
        if (!ua.l_2.C(this.wifiIpAddress, network.wifiIpAddress))
            return hasNetwork;

        return true;
    }

    @Override
    public int hashCode() {
        int n;
        // 1231 and 1237 are the hash codes Boolean uses for true and false. Each field is folded
        // in with the multiplier 31, and a null SSID or IP address adds 0. For true, status hash h
        // and both strings null, the result is ((1231*31+h)*31)*31.
        int n2 = (this.hasNetwork ? 1231 : 1237);
        int value = ((n2 * 31 + this.wifiStatus.hashCode()) * 31 + (
            this.wifiSsid != null ? this.wifiSsid.hashCode() : 0
        )
        ) * 31;

        String str = this.wifiIpAddress;
        if (str != null) {
            n = this.wifiIpAddress.hashCode();
            return value + n;
        }
        n = 0;
        return value + n;
    }
}
