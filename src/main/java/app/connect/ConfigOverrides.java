/*
 * Holds the tunable settings for a connect session: a fixed protocol version, a scan threshold, an
 * optional listener for the BLE scan filter and a string map of overrides. Callers read flags and
 * numbers through the getters, which fall back to a default when the map has no entry for the key.
 */
package app.connect;

import com.google.android.exoplayer2.j_2;
import com.talrolin.systems.cardlessconnect.sdk.events.StatusCodes;

import java.util.HashMap;

public final class ConfigOverrides {
    public final StatusCodes.ConnectProtocolVersion protocolVersion = StatusCodes.ConnectProtocolVersion.Version_5;

    public int scanThreshold = -55;

    public final HashMap overrides = new HashMap();

    public int retryCount = 0;

    public j_2 configListener = null;

    public Integer pendingCode = null;

    /** The connect protocol version (BleGattCallback's name for protocolVersion). */
    public final StatusCodes.ConnectProtocolVersion version = protocolVersion;

    /** Whether the feature flag key is on: its override, on by default. */
    public final boolean isEnabled(String key) {
        return getBooleanOverride(key);
    }

    /**
     * Only the text "true", in any letter case, gives true. Any other stored string, such as "yes"
     * or "1", gives false, and a missing key gives the default true.
     */
    public final boolean getBooleanOverride(String str) {
        boolean dv = true;
        String sval = (String)this.overrides.get(str);
        if (sval == null) return dv;
        boolean bval = Boolean.parseBoolean(sval);
        if (bval != dv) {
            Object[] obj = new Object[]{
                str,
                bval,
                dv
            };
            String.format("Overriding default setting %s, New Value: %b, Default: %b", obj);
        }

        return bval;
    }

    /**
     * A stored value that does not parse as an int keeps the default: with ival 3, "7" gives 7 and
     * "abc" gives 3.
     */
    public final int getIntOverride(int ival, String str) {
        int i = ival;
        String sval = (String)this.overrides.get(str);
        if (sval == null) return ival;
        try {
            i = Integer.valueOf(sval);
        } catch(NumberFormatException ex) {}
        int i2 = ival;
        if(i == i2) return i;
            Object[] obj = new Object[]{
                str,
                i,
                i2
            };
            String.format("Overriding default setting %s, New Value: %d, Default: %d", obj);
        

        return i;
    }
}
