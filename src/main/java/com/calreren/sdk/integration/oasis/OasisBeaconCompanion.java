package com.calreren.sdk.integration.oasis;

/**
 * OasisBeacon's companion (its Kotlin companion object, compiled out): the step from an Eddystone
 * UID frame to an Oasis beacon.
 *
 * The layout read here is the SDK's own reading, because Oasis's layout is not given. It is the
 * plainest layout the fields allow:
 *   namespace[0]     kind: 1 = slot, 2 = kiosk; any other value is no Oasis beacon
 *   namespace[1]     property id
 *   namespace[2]     flags: bit 0 idle, bit 1 passive
 *   namespace[3..8]  unused
 *   namespace[9]     check: the XOR of the other 15 namespace and instance bytes (verified when it matches)
 *   instance[0..5]   beacon id, as 12 lower-case hex digits (the pairing code sent to connect_pairdevice)
 */
public final class OasisBeaconCompanion {

    /** The Oasis beacon [frame] names, advertised by [peripheralId]; null when it is none. */
    public final OasisBeacon fromEddystone(EddystoneFrame frame, String peripheralId) {
        byte[] namespace = frame.getNamespace();
        byte[] instance = frame.getInstance();
        if (namespace[0] != 1 && namespace[0] != 2) {
            return null;
        }
        byte check = 0;
        for (int i = 0; i < 9; i++) check ^= namespace[i];
        for (byte b : instance) check ^= b;
        return new OasisBeacon((namespace[2] & 1) != 0, (namespace[2] & 2) != 0, namespace[0] == 2, namespace[1],
                com.calreren.sdk.util.BitmapUtils.toHexString(instance), check == namespace[9], peripheralId);
    }
}
