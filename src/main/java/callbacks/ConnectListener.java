package callbacks;

import cardless.CardlessListener;

import com.calreren.sdk.integration.igt.IGTConnectionCallback;

/**
 * The listener SessionController is built with. SessionController looks up SetDebugMode and, in
 * debug mode, OnUnknownAPDU by reflection: debug mode is off, and unknown APDUs get the default
 * reply (null here keeps it).
 */
public class ConnectListener extends CardlessListener {
    public ConnectListener(IGTConnectionCallback callback) {
        super(callback);
    }

    public Boolean SetDebugMode() {
        return Boolean.FALSE;
    }

    public byte[] OnUnknownAPDU(byte[] apdu) {
        return null;
    }
}
