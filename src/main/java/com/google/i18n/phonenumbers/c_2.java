package com.google.i18n.phonenumbers;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import com.google.i18n.phonenumbers.Phonemetadata.PhoneMetadata;
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber;
import com.google.i18n.phonenumbers.PhoneNumberUtil.PhoneNumberFormat;
import com.google.i18n.phonenumbers.internal.RegexCache;

/**
 * The parts of libphonenumber's PhoneNumberUtil that a hand-written formatter needs: parsing,
 * metadata, the calling-code map, the regex cache and the patterns of its format step. Each one
 * hands on to the shared PhoneNumberUtil instance or to its own constants.
 */
public final class c_2 {
    /** The pattern that finds the first group ("$1") of a format rule. */
    public static final Pattern u = Pattern.compile("(\\$\\d)");
    /** Runs of punctuation, turned into "-" in RFC 3966 output. */
    public static final Pattern m = Pattern.compile("[" + PhoneNumberUtil.VALID_PUNCTUATION + "]+");
    /** Runs of plus signs. */
    public static final Pattern l = PhoneNumberUtil.PLUS_CHARS_PATTERN;

    private static volatile c_2 instance;

    private final PhoneNumberUtil util;
    /** Country calling code to the region codes that use it. */
    public final Map<Integer, List<String>> b;
    /** Compiled patterns, by regular expression. */
    public final Cache e;

    private c_2(PhoneNumberUtil util) {
        this.util = util;
        Map<Integer, List<String>> map = new LinkedHashMap<>();
        for (Integer code : util.getSupportedCallingCodes()) {
            map.put(code, util.getRegionCodesForCountryCode(code));
        }
        this.b = map;
        this.e = new Cache();
    }

    /** The shared instance over PhoneNumberUtil.getInstance(). */
    public static c_2 d() {
        c_2 result = instance;
        if (result == null) {
            synchronized (c_2.class) {
                result = instance;
                if (result == null) {
                    result = new c_2(PhoneNumberUtil.getInstance());
                    instance = result;
                }
            }
        }
        return result;
    }

    /**
     * Puts the calling code in front of a formatted number: "+41" for E164, "+41 " for
     * INTERNATIONAL, "tel:+41-" for RFC3966 and nothing for NATIONAL.
     */
    public static void o(int countryCallingCode, PhoneNumberFormat format, StringBuilder formattedNumber) {
        switch (format) {
            case E164:
                formattedNumber.insert(0, countryCallingCode).insert(0, '+');
                return;
            case INTERNATIONAL:
                formattedNumber.insert(0, " ").insert(0, countryCallingCode).insert(0, '+');
                return;
            case RFC3966:
                formattedNumber.insert(0, "-").insert(0, countryCallingCode).insert(0, '+').insert(0, "tel:");
                return;
            case NATIONAL:
            default:
                return;
        }
    }

    /** PhoneNumberUtil.parse(number, defaultRegion). */
    public PhoneNumber n(CharSequence number, String defaultRegion) throws NumberParseException {
        return this.util.parse(number, defaultRegion);
    }

    /** The main region of a calling code, "ZZ" for an unknown one. */
    public String h(int countryCallingCode) {
        return this.util.getRegionCodeForCountryCode(countryCallingCode);
    }

    /** The metadata of a non-geographical calling code, or null. */
    public PhoneMetadata e(int countryCallingCode) {
        return this.util.getMetadataForNonGeographicalRegion(countryCallingCode);
    }

    /** The metadata of a region, or null. */
    public PhoneMetadata f(String regionCode) {
        return this.util.getMetadataForRegion(regionCode);
    }

    /** Regular expressions compiled once and kept. */
    public static final class Cache {
        private final RegexCache cache = new RegexCache(100);

        /** The compiled pattern of regex. */
        public Pattern y(String regex) {
            return this.cache.getPatternForRegex(regex);
        }
    }
}
