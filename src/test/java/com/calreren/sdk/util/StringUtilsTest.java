package com.calreren.sdk.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import org.junit.Test;

/** The string utilities that expressions and scans use: look-alike matching, CSV lists, fixed decimals. */
public class StringUtilsTest {

    @Test
    public void looseMatchingTriesLookAlikeLetters() {
        // a scanned "1O23" (letter O) still matches four digits, as "1023"
        java.util.List<MatchResult> matches = JGOStringUtils.INSTANCE.matchLoosePermutations("CODE 1O23", new Regex("\\d{4}"));
        assertEquals(1, matches.size());
        assertEquals("1023", matches.get(0).getValue());
        assertTrue(JGOStringUtils.INSTANCE.matchLoosePermutations("none here", new Regex("\\d")).isEmpty());
    }

    @Test(timeout = 10000)
    public void looseMatchingEndsOnTextWithManyLookAlikes() {
        // 40 letters O and no four digits in any variant: the search still ends
        assertTrue(JGOStringUtils.INSTANCE.matchLoosePermutations("GO TO ".repeat(20), new Regex("\\d{4}")).isEmpty());
    }

    @Test
    public void csvKeepsEmptyEntriesAndBlankIsEmpty() {
        assertEquals(Arrays.asList("a", "", "b"), JGOStringUtils.parseCsv(" a, ,b "));
        assertEquals(Collections.emptyList(), JGOStringUtils.parseCsv("  "));
    }

    @Test
    public void fixedDecimalsPadAndKeepTheSign() {
        assertEquals("-2.50", JGOStringUtils.formatFixed(-2.5f, 2));
        assertEquals("3", JGOStringUtils.formatFixed(3.2f, 0));
        assertEquals("NaN", JGOStringUtils.formatFixed(Float.NaN, 2));
    }
}
