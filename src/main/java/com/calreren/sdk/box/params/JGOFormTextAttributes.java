/*
 * Each of the three static fields below is created when this class initializes, and its
 * constructor copies the enum constants into final instance fields. Reading
 * JGOFormTextAttributes.KeyboardType.EMAIL therefore resolves a static field and then an instance
 * field, ending at the enum constant itself. Nothing is wrapped, so == comparisons against the
 * enum's own constants hold.
 */
package com.calreren.sdk.box.params;

/**
 * The form text attribute enums under their nested names (JGOFormTextAttributes.Capitalization and
 * so on), as Kotlin callers name them; each constant is the one of the JGOFormTextAttributes$*
 * enum, so the values stay interchangeable with what Java callers use. The names are static fields
 * holding the constants (a nested class of the same name would have the binary name of the
 * JGOFormTextAttributes$* enum and clash with it).
 */
public final class JGOFormTextAttributes {

    /**
     * No instances are made: the class only carries the three holder fields.
     */
    private JGOFormTextAttributes() {
    }

    public static final CapitalizationNames Capitalization = new CapitalizationNames();

    public static final class CapitalizationNames {
        public final JGOFormTextAttributes$Capitalization CAPITALIZATION_NONE = JGOFormTextAttributes$Capitalization.CAPITALIZATION_NONE;
        public final JGOFormTextAttributes$Capitalization CAPITALIZATION_FIRST = JGOFormTextAttributes$Capitalization.CAPITALIZATION_FIRST;
        public final JGOFormTextAttributes$Capitalization CAPITALIZATION_ALL = JGOFormTextAttributes$Capitalization.CAPITALIZATION_ALL;

        /**
         * Being private, this constructor leaves the static Capitalization field as the only
         * holder.
         */
        private CapitalizationNames() {
        }
    }

    /**
     * Building this holder reads every ContentType constant, so the
     * JGOFormTextAttributes$ContentType enum is initialized before this class finishes its own
     * static initialization.
     */
    public static final ContentTypeNames ContentType = new ContentTypeNames();

    public static final class ContentTypeNames {
        public final JGOFormTextAttributes$ContentType NONE = JGOFormTextAttributes$ContentType.NONE;
        public final JGOFormTextAttributes$ContentType USERNAME = JGOFormTextAttributes$ContentType.USERNAME;
        public final JGOFormTextAttributes$ContentType CURRENT_PASSWORD = JGOFormTextAttributes$ContentType.CURRENT_PASSWORD;
        /**
         * ContentType's PHONE is unrelated to KeyboardType's PHONE below: the two are constants of
         * different enums and never equal, despite the shared name.
         */
        public final JGOFormTextAttributes$ContentType PHONE = JGOFormTextAttributes$ContentType.PHONE;
        public final JGOFormTextAttributes$ContentType POSTAL_CODE = JGOFormTextAttributes$ContentType.POSTAL_CODE;
        public final JGOFormTextAttributes$ContentType NAME = JGOFormTextAttributes$ContentType.NAME;
        public final JGOFormTextAttributes$ContentType GIVEN_NAME = JGOFormTextAttributes$ContentType.GIVEN_NAME;
        public final JGOFormTextAttributes$ContentType FAMILY_NAME = JGOFormTextAttributes$ContentType.FAMILY_NAME;
        public final JGOFormTextAttributes$ContentType EMAIL = JGOFormTextAttributes$ContentType.EMAIL;
        public final JGOFormTextAttributes$ContentType FULL_STREET_ADDRESS = JGOFormTextAttributes$ContentType.FULL_STREET_ADDRESS;
        public final JGOFormTextAttributes$ContentType STREET_ADDRESS_LINE_1 = JGOFormTextAttributes$ContentType.STREET_ADDRESS_LINE_1;
        public final JGOFormTextAttributes$ContentType STREET_ADDRESS_LINE_2 = JGOFormTextAttributes$ContentType.STREET_ADDRESS_LINE_2;
        public final JGOFormTextAttributes$ContentType ADDRESS_LOCALITY = JGOFormTextAttributes$ContentType.ADDRESS_LOCALITY;
        public final JGOFormTextAttributes$ContentType ADDRESS_REGION = JGOFormTextAttributes$ContentType.ADDRESS_REGION;
        public final JGOFormTextAttributes$ContentType COUNTRY = JGOFormTextAttributes$ContentType.COUNTRY;

        private ContentTypeNames() {
        }
    }

    /**
     * The holders offer only the fields listed, with no values() or valueOf. A constant added to
     * an enum stays unreachable here until a matching field is added.
     */
    public static final KeyboardTypeNames KeyboardType = new KeyboardTypeNames();

    public static final class KeyboardTypeNames {
        public final JGOFormTextAttributes$KeyboardType DEFAULT = JGOFormTextAttributes$KeyboardType.DEFAULT;
        public final JGOFormTextAttributes$KeyboardType PHONE = JGOFormTextAttributes$KeyboardType.PHONE;
        public final JGOFormTextAttributes$KeyboardType NUMBER = JGOFormTextAttributes$KeyboardType.NUMBER;
        public final JGOFormTextAttributes$KeyboardType DECIMAL = JGOFormTextAttributes$KeyboardType.DECIMAL;
        /**
         * EMAIL, like PHONE, also exists in ContentType, and this one belongs to the keyboard type
         * enum.
         */
        public final JGOFormTextAttributes$KeyboardType EMAIL = JGOFormTextAttributes$KeyboardType.EMAIL;

        private KeyboardTypeNames() {
        }
    }
}
