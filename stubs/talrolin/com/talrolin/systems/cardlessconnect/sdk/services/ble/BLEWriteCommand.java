package com.talrolin.systems.cardlessconnect.sdk.services.ble;

/*
 * STAND-IN for the talrolin cardless-connect SDK's command codes (vendor, not served by any
 * registry): the codes are this stand-in's own. They stay below 0x10, the bit BleWriteTask sets
 * for an encrypted payload.
 */

/** The command byte of a frame the phone writes to the reader (BleWriteTask). */
public final class BLEWriteCommand {
    private BLEWriteCommand() {
    }

    public enum Commands {
        Connect((byte) 1),
        Disconnect((byte) 2),
        Trigger((byte) 3),
        ApduResponse((byte) 4);

        public final byte code;

        Commands(byte code) {
            this.code = code;
        }
    }
}
