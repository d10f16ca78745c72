/*
 * Applies one JavaScript-style string method to a fixed string. call switches on methodIndex and
 * reads its arguments by position from args. Depending on the case, it returns a String, a String
 * or Character array, a list, a number or a Boolean. Case and trim handling use Locale.ROOT and
 * NetworkUtils.isWhitespace, and several cases pass their work to Kotlin text helpers.
 */
package com.calreren.sdk.telvivia;

import com.calreren.sdk.network.NetworkUtils;
import com.calreren.sdk.parsers.ParseStack;
import java.util.List;
import java.util.Locale;
import kotlin.collections.EmptyList;

/**
 * A JavaScript string method bound to one string, selected by its index.
 */
public final class StringFunction implements JsCallable {
    /**
     * Any value outside 0 to 14 falls into the default branch.
     */
    public final int methodIndex;
    public final String text;

    public StringFunction(String text, int methodIndex) {
        this.methodIndex = methodIndex;
        this.text = text;
    }

    @Override
    public final Object call(ParseStack stack, List args) {
        switch (methodIndex) {
            case 0:
                {
                    // slice(start, end); negative positions count from the end
                    int start = 0;
                    // With no start argument the slice starts at 0.
                    Number startArg = coil.a_2.K(kotlin.collections.s_2.y1(0, args));
                    if (startArg != null) {
                        start = startArg.intValue();
                        // A negative start counts back from the end and is clamped at 0, and a
                        // start past the end is clamped to the length. On "hello", -3 becomes 2
                        // and -10 becomes 0.
                        if (start < 0) {
                            start = Math.max(text.length() + start, 0);
                        }
                        int length = text.length();
                        if (start > length) {
                            start = length;
                        }
                    }
                    Number endArg = coil.a_2.K(kotlin.collections.s_2.y1(1, args));
                    int endExclusive;
                    if (endArg != null) {
                        endExclusive = endArg.intValue();
                        // A negative end is only shifted by the length, so -2 on "hello" becomes
                        // 3. With no end argument the end is the full length, and the end, start
                        // and length are passed to w0_2.H to get the substring end.
                        if (endExclusive < 0) {
                            endExclusive += text.length();
                        }
                    } else {
                        endExclusive = text.length();
                    }
                    return text.substring(start, com.ibm.icu.impl.w0_2.H(endExclusive, start, text.length()));
                }
            case 1:
                {
                    // split(separator, limit)
                    Object separatorArg = kotlin.collections.s_2.y1(0, args);
                    String separator;
                    if (separatorArg != null) {
                        separator = separatorArg.toString();
                    } else {
                        separator = null;
                    }
                    Object result;
                    // With no separator the whole text is the single element of a String array. An
                    // empty separator yields one Character per char, so "abc" gives Character
                    // objects rather than Strings.
                    if (separator == null) {
                        result = new String[]{text};
                    } else if (separator.equals("")) {
                        char[] chars = text.toCharArray();
                        Character[] characters = new Character[chars.length];
                        int length = chars.length;
                        for (int i = 0; i < length; i++) {
                            characters[i] = chars[i];
                        }
                        result = characters;
                    } else {
                        Integer maxSplits = null;
                        Integer limitArg = coil.a_2.K(kotlin.collections.s_2.y1(1, args));
                        if (limitArg != null) {
                            int limit = limitArg;
                            // A negative limit is treated as 0, and a limit of 0 returns EmptyList
                            // without splitting. With no limit, 0 is passed as the limit argument.
                            maxSplits = limit < 0 ? 0 : limit;
                        }
                        result = maxSplits == null || maxSplits.intValue() != 0
                                ? kotlin.text.p_2.a3(text, new String[]{separator},
                                        maxSplits != null ? maxSplits.intValue() : 0, 2)
                                : EmptyList.INSTANCE;
                    }
                    return result;
                }
            case 2:
                return text.toLowerCase(Locale.ROOT);
            case 3:
                return text.toUpperCase(Locale.ROOT);
            case 4:
                return kotlin.text.p_2.l3(text).toString();
            case 5:
                {
                    // trimStart
                    CharSequence trimmed = "";
                    // Keeps the text from the first char that NetworkUtils.isWhitespace rejects.
                    // An empty or all-whitespace text gives "".
                    int length = text.length();
                    for (int i = 0; i < length; i++) {
                        if (!NetworkUtils.isWhitespace(text.charAt(i))) {
                            trimmed = text.subSequence(i, text.length());
                            break;
                        }
                    }
                    return trimmed.toString();
                }
            case 6:
                {
                    // trimEnd
                    CharSequence trimmed = "";
                    // Walks back from the last char and keeps the prefix up to the last char that
                    // is not whitespace. An empty or all-whitespace text gives "".
                    int index = text.length() - 1;
                    if (index >= 0) {
                        while (true) {
                            int previous = index - 1;
                            if (!NetworkUtils.isWhitespace(text.charAt(index))) {
                                trimmed = text.subSequence(0, index + 1);
                                break;
                            }
                            if (previous < 0) {
                                break;
                            }
                            index = previous;
                        }
                    }
                    return trimmed.toString();
                }
            case 7:
                return kotlin.text.o_2.D2(text, String.valueOf(kotlin.collections.s_2.y1(0, args)), false);
            case 8:
                return kotlin.text.o_2.t2(text, String.valueOf(kotlin.collections.s_2.y1(0, args)), false);
            case 9:
                {
                    String searchString = String.valueOf(kotlin.collections.s_2.y1(0, args));
                    Integer fromIndex = coil.a_2.K(kotlin.collections.s_2.y1(1, args));
                    return kotlin.text.p_2.M2(text, searchString, fromIndex != null ? fromIndex.intValue() : 0, false, 4);
                }
            case 10:
                {
                    String searchString = String.valueOf(kotlin.collections.s_2.y1(0, args));
                    Integer lastIndex = coil.a_2.K(kotlin.collections.s_2.y1(1, args));
                    return kotlin.text.p_2.P2(text, searchString,
                            lastIndex != null ? lastIndex.intValue() : kotlin.text.p_2.I2(text), 4);
                }
            case 11:
                {
                    String searchString = String.valueOf(kotlin.collections.s_2.y1(0, args));
                    Integer startIndex = coil.a_2.K(kotlin.collections.s_2.y1(1, args));
                    int index = kotlin.text.p_2.M2(text, searchString, startIndex != null ? startIndex.intValue() : 0,
                            false, 4);
                    // Returns a Boolean rather than the index: true for any position of 0 or more.
                    return index >= 0;
                }
            case 12:
                {
                    // padStart(length, fill)
                    Integer lengthArg = coil.a_2.K(kotlin.collections.s_2.y1(0, args));
                    // A missing length means 0. Only the first char of the fill is used, and an
                    // empty or absent fill pads with a space, so a fill of "xy" pads with x.
                    int length = lengthArg != null ? lengthArg.intValue() : 0;
                    Object fillArg = kotlin.collections.s_2.y1(1, args);
                    String fillString = fillArg != null ? String.valueOf(fillArg) : "";
                    Character fillChar = null;
                    if (fillString.length() != 0) {
                        fillChar = fillString.charAt(0);
                    }
                    return kotlin.text.p_2.R2(fillChar != null ? fillChar.charValue() : ' ', length, text);
                }
            case 13:
                {
                    // padEnd(length, fill)
                    Integer lengthArg = coil.a_2.K(kotlin.collections.s_2.y1(0, args));
                    int maxLength;
                    if (lengthArg != null) {
                        maxLength = lengthArg;
                    } else {
                        maxLength = 0;
                    }
                    Object fillArg = kotlin.collections.s_2.y1(1, args);
                    String fillString = fillArg != null ? String.valueOf(fillArg) : "";
                    Character fillChar = null;
                    if (fillString.length() != 0) {
                        fillChar = fillString.charAt(0);
                    }
                    char padChar = ' ';
                    if (fillChar != null) {
                        padChar = fillChar;
                    }
                    // Only an explicit negative length throws; a missing length becomes 0 and
                    // returns the text unchanged.
                    if (maxLength < 0) {
                        throw new IllegalArgumentException(android.support.v4.media.b_2.h("Desired length ", maxLength,
                                " is less than zero."));
                    }
                    CharSequence padded;
                    // A text at or over the target length comes back whole and is never truncated.
                    // Otherwise pad chars are appended, so "ab" with length 5 and fill "-" becomes
                    // "ab---".
                    if (maxLength <= text.length()) {
                        padded = text.subSequence(0, text.length());
                    } else {
                        StringBuilder builder = new StringBuilder(maxLength);
                        builder.append((CharSequence) text);
                        int padCount = maxLength - text.length();
                        for (int i = 1; i <= padCount; i++) {
                            builder.append(padChar);
                        }
                        padded = builder;
                    }
                    return padded.toString();
                }
            case 14:
                {
                    String search = String.valueOf(kotlin.collections.s_2.y1(0, args));
                    String replacement = String.valueOf(kotlin.collections.s_2.y1(1, args));
                    return kotlin.text.o_2.B2(text, search, replacement);
                }
            default:
                {
                    String search = String.valueOf(kotlin.collections.s_2.y1(0, args));
                    String replacement = String.valueOf(kotlin.collections.s_2.y1(1, args));
                    return kotlin.text.o_2.A2(text, search, replacement);
                }
        }
    }
}
