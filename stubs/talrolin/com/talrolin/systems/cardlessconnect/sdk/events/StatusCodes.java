package com.talrolin.systems.cardlessconnect.sdk.events;

/*
 * STAND-IN for the talrolin cardless-connect SDK's status codes (vendor, not served by any
 * registry): the numbers are this stand-in's own, not the vendor's.
 */

import java.util.concurrent.ConcurrentHashMap;

/**
 * The status and type codes of the card reader protocol. The first commit names the constants the
 * SDK uses but not their wire values: the numbers below are this SDK's own numbering (the phone
 * side stays consistent with itself; a real reader may use others). Codes read from a frame are
 * taken as unsigned bytes. Types the SDK only passes through (pin, transfer, account, handpay
 * status) keep whatever code the reader sent.
 */
public final class StatusCodes {
    private StatusCodes() {
    }

    /** Version of the connect protocol; the SDK compares versions by code. */
    public enum ConnectProtocolVersion {
        Unknown(0),
        Version_1_2(2),
        Version_1_3(3),
        Version_5(5);

        public final int code;

        ConnectProtocolVersion(int code) {
            this.code = code;
        }

        /** The version with this code; Unknown when no version has it. */
        public static ConnectProtocolVersion valueOf(int code) {
            int unsigned = code & 0xFF;
            for (ConnectProtocolVersion version : values()) {
                if (version != Unknown && version.code == unsigned) {
                    return version;
                }
            }
            return Unknown;
        }
    }

    /** Why a connection ended; the code goes to the listener's onDisconnected. */
    public enum DisconnectReason {
        MobileClientDisconnect(1),
        BLEDisconnect(2),
        InvalidServerKey(3),
        NoBLEServiceFound(4);

        public final int code;

        DisconnectReason(int code) {
            this.code = code;
        }

        /** The reason with this code, or null for a code the SDK doesn't know. */
        public static DisconnectReason valueOf(int code) {
            int unsigned = code & 0xFF;
            for (DisconnectReason reason : values()) {
                if (reason.code == unsigned) {
                    return reason;
                }
            }
            return null;
        }
    }

    /** Errors reported to the listener's onError. */
    public enum Error {
        BLEError(1),
        UnknownProtocol(2),
        KeyExchangeError(3),
        EncryptionError(4),
        DecryptionError(5),
        ChallengeError(6),
        InvalidServerKey(7);

        public final int code;

        Error(int code) {
            this.code = code;
        }
    }

    /**
     * Account status error flags: each one owns a bit of the error byte, and every flag whose bit
     * is set is reported. The first commit doesn't name them, so they are named by bit.
     */
    public enum AccountStatusError {
        Bit0(0x01),
        Bit1(0x02),
        Bit2(0x04),
        Bit3(0x08),
        Bit4(0x10),
        Bit5(0x20),
        Bit6(0x40),
        Bit7(0x80);

        public final int bitMask;

        AccountStatusError(int bitMask) {
            this.bitMask = bitMask;
        }
    }

    /** A code the reader sent, passed on unchanged (the same code gives the same instance). */
    public abstract static class Code {
        public final int code;

        Code(int code) {
            this.code = code;
        }

        @Override
        public String toString() {
            return getClass().getSimpleName() + "(" + this.code + ")";
        }
    }

    public static final class PinStatus extends Code {
        private static final ConcurrentHashMap<Integer, PinStatus> CODES = new ConcurrentHashMap<>();

        private PinStatus(int code) {
            super(code);
        }

        public static PinStatus valueOf(int code) {
            return CODES.computeIfAbsent(code & 0xFF, PinStatus::new);
        }
    }

    public static final class TransferStatus extends Code {
        private static final ConcurrentHashMap<Integer, TransferStatus> CODES = new ConcurrentHashMap<>();

        private TransferStatus(int code) {
            super(code);
        }

        public static TransferStatus valueOf(int code) {
            return CODES.computeIfAbsent(code & 0xFF, TransferStatus::new);
        }
    }

    public static final class TransferType extends Code {
        private static final ConcurrentHashMap<Integer, TransferType> CODES = new ConcurrentHashMap<>();
        /** The phone's transfer directions (k_2): to the machine and back (this stand-in's codes). */
        public static final TransferType TransferToEgm = valueOf(1);
        public static final TransferType TransferFromEgm = valueOf(2);

        private TransferType(int code) {
            super(code);
        }

        public static TransferType valueOf(int code) {
            return CODES.computeIfAbsent(code & 0xFF, TransferType::new);
        }
    }

    public static final class AccountStatus extends Code {
        private static final ConcurrentHashMap<Integer, AccountStatus> CODES = new ConcurrentHashMap<>();

        private AccountStatus(int code) {
            super(code);
        }

        public static AccountStatus valueOf(int code) {
            return CODES.computeIfAbsent(code & 0xFF, AccountStatus::new);
        }
    }

    public static final class HandpayType extends Code {
        private static final ConcurrentHashMap<Integer, HandpayType> CODES = new ConcurrentHashMap<>();

        private HandpayType(int code) {
            super(code);
        }

        public static HandpayType valueOf(int code) {
            return CODES.computeIfAbsent(code & 0xFF, HandpayType::new);
        }
    }

    /** Auto play mode of the account; Unknown (-1) when the frame has no mode. */
    public static final class AutoPlayMode extends Code {
        private static final ConcurrentHashMap<Integer, AutoPlayMode> CODES = new ConcurrentHashMap<>();
        public static final AutoPlayMode Unknown = new AutoPlayMode(-1);

        private AutoPlayMode(int code) {
            super(code);
        }

        public static AutoPlayMode valueOf(int code) {
            return CODES.computeIfAbsent(code & 0xFF, AutoPlayMode::new);
        }
    }

    /** Cash-out intercept mode of the account; Unknown (-1) when the frame has no mode. */
    public static final class CashOutInterceptMode extends Code {
        private static final ConcurrentHashMap<Integer, CashOutInterceptMode> CODES = new ConcurrentHashMap<>();
        public static final CashOutInterceptMode Unknown = new CashOutInterceptMode(-1);

        private CashOutInterceptMode(int code) {
            super(code);
        }

        public static CashOutInterceptMode valueOf(int code) {
            return CODES.computeIfAbsent(code & 0xFF, CashOutInterceptMode::new);
        }
    }

    /** Application protocol version of the reader; Version_1_x (code 1) unless the frame says. */
    public static final class ApplicationProtocolVersion extends Code {
        private static final ConcurrentHashMap<Integer, ApplicationProtocolVersion> CODES = new ConcurrentHashMap<>();
        public static final ApplicationProtocolVersion Version_1_x = valueOf(1);

        private ApplicationProtocolVersion(int code) {
            super(code);
        }

        public static ApplicationProtocolVersion valueOf(int code) {
            return CODES.computeIfAbsent(code & 0xFF, ApplicationProtocolVersion::new);
        }
    }
}
