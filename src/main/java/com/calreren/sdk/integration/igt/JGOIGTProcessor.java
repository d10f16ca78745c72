package com.calreren.sdk.integration.igt;

/**
 * The IGT processor's value types that the extension and the events share. The events
 * themselves are the *Event classes of this package.
 */
public final class JGOIGTProcessor {
    private JGOIGTProcessor() {
    }

    /** Which way a transfer moves credits: to the machine (EGM) or back from it. */
    public enum TransferType {
        TO_EGM,
        FROM_EGM
    }

    /** Event parameter types. */
    public static final class Event {
        private Event() {
        }

        /** A PointPlay activation (PointPlayActivationEvent). */
        public static final class PointPlayActivation {
            private PointPlayActivation() {
            }

            /** How the activated points are taken: paid, as XtraCredit or as cash. */
            public enum ActivationType {
                PAY,
                XTRA_CREDIT,
                CASH
            }
        }
    }
}
