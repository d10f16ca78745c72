/*
 * Chooses a compact pattern for each number and installs its modifier into the micro-properties
 * produced by a parent generator. The constructor fills a g_2 table either from locale resource
 * data, trying fallback paths, or from a custom map of magnitude strings to plural patterns. It
 * then either builds one modifier per distinct pattern in advance or keeps the building modifier
 * for reuse on each call. u runs the parent, scales the quantity with chooseMultiplierAndApply,
 * picks a pattern by magnitude and plural form, applies it, then shifts the exponent back.
 */
package text.compact;

import com.ibm.icu.impl.StandardPlural;
import com.ibm.icu.impl.l1_2;
import com.ibm.icu.impl.number.CompactData;
import com.ibm.icu.impl.number.c0_2;
import com.ibm.icu.impl.number.d0_2;
import com.ibm.icu.impl.number.f_2;
import com.ibm.icu.impl.number.g_2;
import com.ibm.icu.impl.number.DecimalQuantity;
import com.ibm.icu.impl.number.DecimalQuantity_AbstractBCD;
import com.ibm.icu.impl.number.w_2;
import com.ibm.icu.impl.number.x_2;
import com.ibm.icu.text.CompactDecimalFormat;
import com.ibm.icu.text.NumberFormat;
import com.ibm.icu.text.PluralRules;
import com.ibm.icu.util.ICUException;
import com.ibm.icu.util.ULocale;
import com.ibm.icu.util.k1_2;

import com.calreren.sdk.network.NetworkUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.Set;

public final class CompactModifier implements x_2 {
    /**
     * May be null; u then uses the OTHER plural form for every lookup.
     */
    public final PluralRules rules;
    public final x_2 parent;
    public final g_2 data;
    /**
     * Maps each pattern string to its prebuilt c0_2 modifier. It is non-null only when precompute
     * was true, and in that case modifier is null.
     */
    public final HashMap precomputedModifiers;
    /**
     * Set only when precompute is false; u rewrites its pattern and sign on every call.
     */
    public final d0_2 modifier;

    public CompactModifier(CompactSpec spec, ULocale locale, String numberingSystem, CompactData.CompactType compactType, PluralRules pluralRules, d0_2 buildingModifier, boolean precompute, x_2 parentGenerator) {
        this.rules = pluralRules;
        this.parent = parentGenerator;
        this.data = new g_2();
        CompactDecimalFormat.CompactStyle compactStyle = spec.style;
        // Set to 1 only for the SHORT style; it decides whether the short-style fallback paths
        // below are tried.
        int isShort = 0;
        if (compactStyle != null) {
            f_2 sink = new f_2(this.data);
            l1_2 bundle = (l1_2) k1_2.g(locale, "com/ibm/icu/impl/data/icudt69b");
            boolean isLatin = numberingSystem.equals("latn");
            if (compactStyle == CompactDecimalFormat.CompactStyle.SHORT) {
                isShort = 1;
            }
            StringBuilder pathBuilder = new StringBuilder();
            // g_2.c fills pathBuilder with the resource path for this numbering system, style and
            // type; the same builder is reused for each fallback path.
            g_2.c(numberingSystem, compactStyle, compactType, pathBuilder);
            String path = pathBuilder.toString();
            // A missing resource is ignored here; data.d stays true while nothing has been loaded,
            // and it decides whether the fallbacks run.
            try {
                bundle.L(path, sink);
            } catch (MissingResourceException e) {
            }

            // Fall back to Latin digits, then to the short style, while nothing was loaded.
            if (this.data.d && !isLatin) {
                g_2.c("latn", compactStyle, compactType, pathBuilder);
                String fallbackPath = pathBuilder.toString();
                try {
                    bundle.L(fallbackPath, sink);
                } catch (MissingResourceException e) {
                }
            }

            if (this.data.d && isShort == 0) {
                g_2.c(numberingSystem, CompactDecimalFormat.CompactStyle.SHORT, compactType, pathBuilder);
                String fallbackPath = pathBuilder.toString();
                try {
                    bundle.L(fallbackPath, sink);
                } catch (MissingResourceException e) {
                }
            }

            if (this.data.d && !isLatin && isShort == 0) {
                g_2.c("latn", CompactDecimalFormat.CompactStyle.SHORT, compactType, pathBuilder);
                String fallbackPath = pathBuilder.toString();
                try {
                    bundle.L(fallbackPath, sink);
                } catch (MissingResourceException e) {
                }
            }

            // Every tried path left the table empty, so construction fails.
            if (this.data.d) {
                throw new ICUException("Could not load compact decimal data for locale " + locale);
            }
        } else {
            // Each key is a magnitude string such as "1000" mapped to plural keywords and their
            // patterns; the magnitude is the key length minus one, so "1000" gives 3.
            for (Map.Entry entry : (Set<Map.Entry>) spec.customData.entrySet()) {
                byte magnitude = (byte) (((String) entry.getKey()).length() - 1);
                for (Map.Entry pluralEntry : (Set<Map.Entry>) ((Map) entry.getValue()).entrySet()) {
                    StandardPlural plural = StandardPlural.fromString(((String) pluralEntry.getKey()).toString());
                    String patternString = ((String) pluralEntry.getValue()).toString();
                    // g_2.b turns the magnitude and plural into one slot of the pattern array.
                    this.data.a[g_2.b(magnitude, plural)] = patternString;
                    // Count the first run of zeros in the pattern.
                    int numZeros = 0;
                    for (int index = 0; index < patternString.length(); index++) {
                        if (patternString.charAt(index) == '0') {
                            numZeros++;
                        } else if (numZeros > 0) {
                            break;
                        }
                    }

                    if (numZeros > 0) {
                        // Stores the exponent shift for this magnitude: key "1000" (magnitude 3)
                        // with pattern "0K" has one zero, giving 1 - 3 - 1 = -3. Patterns without
                        // zeros are stored but leave b, c and d unchanged.
                        this.data.b[magnitude] = (byte) (numZeros - magnitude - 1);
                        if (magnitude > this.data.c) {
                            this.data.c = magnitude;
                        }
                        this.data.d = false;
                    }
                }
            }
        }

        if (precompute) {
            this.precomputedModifiers = new HashMap<>();
            // Duplicate patterns across magnitudes and plurals collapse into one entry; the
            // fallback marker and empty slots are removed because they never get a modifier.
            HashSet patternSet = new HashSet<>();
            patternSet.addAll(Arrays.asList(this.data.a));
            patternSet.remove("<USE FALLBACK>");
            patternSet.remove(null);
            for (String patternString : (HashSet<String>) patternSet) {
                com.ibm.icu.impl.number.PatternStringParser.ParsedPatternInfo patternInfo = NetworkUtils.parsePattern(patternString);
                NumberFormat.Field field = NumberFormat.Field.COMPACT;
                // The one building modifier is reconfigured for each pattern, and the result of
                // e() is stored under that pattern.
                buildingModifier.setPatternInfo(patternInfo, field);
                this.precomputedModifiers.put(patternString, buildingModifier.e());
            }
            this.modifier = null;
        } else {
            this.precomputedModifiers = null;
            this.modifier = buildingModifier;
        }
    }

    @Override
    public final w_2 u(DecimalQuantity input) {
        // The parent runs first, so micros already carries its settings, including the step in
        // micros.j that is applied to the quantity below.
        w_2 micros = this.parent.u(input);
        DecimalQuantity_AbstractBCD quantity = (DecimalQuantity_AbstractBCD) input;
        boolean isZero = quantity.isZeroish();
        g_2 data = this.data;
        int multiplier;
        int magnitude;
        // Zero skips scaling: micros.j is applied directly and the multiplier and lookup magnitude
        // stay 0.
        if (isZero) {
            micros.j.apply(quantity);
            multiplier = 0;
            magnitude = 0;
        } else {
            // The lookup magnitude is the quantity's magnitude after this call minus the chosen
            // multiplier; if the quantity became zero, 0 is used in place of its magnitude.
            multiplier = com.ibm.icu.number.NumberInternals.chooseMultiplierAndApply(micros.j, quantity, data);
            magnitude = (quantity.isZeroish() ? 0 : quantity.getMagnitude()) - multiplier;
        }

        String patternString;
        lookup: {
            // A negative magnitude, meaning a value below one, gets no compact pattern.
            if (magnitude < 0) {
                patternString = null;
            } else {
                byte largestMagnitude = data.c;
                // Clamps to the largest magnitude that has data; for example, with data up to 12,
                // a magnitude of 15 uses the magnitude-12 patterns.
                if (magnitude > largestMagnitude) {
                    magnitude = largestMagnitude;
                }
                boolean integral = quantity.isHasIntegerValue();
                String[] patterns = data.a;
                // An exact integer 0 or 1 first tries the explicit EQ_0 or EQ_1 pattern. If that
                // slot is empty, lookup continues with the plural rules.
                if (integral) {
                    long value = quantity.toLong(true);
                    if (value == 0L) {
                        patternString = patterns[g_2.b(magnitude, StandardPlural.EQ_0)];
                    } else if (value == 1L) {
                        patternString = patterns[g_2.b(magnitude, StandardPlural.EQ_1)];
                    } else {
                        patternString = null;
                    }
                    if (patternString != null) {
                        break lookup;
                    }
                }
                PluralRules pluralRules = this.rules;
                StandardPlural plural;
                if (pluralRules == null) {
                    plural = StandardPlural.OTHER;
                } else {
                    plural = StandardPlural.orOtherFromString(pluralRules.select(quantity));
                }
                // If the selected plural has no pattern at this magnitude, the OTHER pattern at
                // the same magnitude is used.
                patternString = patterns[g_2.b(magnitude, plural)];
                if (patternString == null) {
                    StandardPlural other = StandardPlural.OTHER;
                    if (plural != other) {
                        patternString = patterns[g_2.b(magnitude, other)];
                    }
                }
                if (patternString == "<USE FALLBACK>") {
                    patternString = null;
                }
            }
        }

        // With no pattern, micros keeps the parent's modifier and only the exponent shift below
        // applies.
        if (patternString != null) {
            HashMap modifiers = this.precomputedModifiers;
            if (modifiers != null) {
                ((c0_2) modifiers.get(patternString)).a(quantity, micros);
            } else {
                // Without precomputed modifiers, the pattern is parsed on every call, and the
                // shared modifier is given the quantity's sign before becoming micros.h.
                com.ibm.icu.impl.number.PatternStringParser.ParsedPatternInfo patternInfo = NetworkUtils.parsePattern(patternString);
                NumberFormat.Field field = NumberFormat.Field.COMPACT;
                d0_2 modifier = this.modifier;
                modifier.setPatternInfo(patternInfo, field);
                modifier.setNumberProperties(quantity.signum(), null);
                micros.h = modifier;
            }
        }

        // Undoes the multiplier on the quantity's exponent, then clears micros.j because both
        // branches above already applied it.
        int shift = multiplier * -1;
        quantity.adjustExponent(shift);
        micros.j = null;
        return micros;
    }
}
