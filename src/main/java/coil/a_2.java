/*
 * Converts loosely typed values (numbers, booleans, strings, JSON text, collections, arrays,
 * Duration and Money) into booleans, numbers, lists, maps, points, money, distances and JSON
 * strings. It also encodes and decodes the Base64 text form of byte arrays. Q is the shared step
 * that turns any iterable or array into a sequence, and F, L, P and R all build on it. R's string
 * form is what G and H match against their patterns. The NodeAttribute builders decide whether a
 * raw value becomes a parsed size spec or expression, or is resolved at once to a constant. The
 * many a_2 instances hold no state and implement several interfaces with pass-through, constant or
 * no-op bodies, so no call order is needed.
 */
package coil;

import androidx.core.view.h1_2;

import coil.disk.DiskCache;
import coil.size.Scale;

import com.bugsnag.android.Logger;
import com.bugsnag.android.j1_2;
import com.bugsnag.android.Connectivity;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.internal.PendingResultUtil;
import com.google.android.gms.internal.mlkit_vision_text_common.zzu;
import com.google.android.gms.wearable.CapabilityApi;
import com.ibm.icu.impl.w0_2;
import com.calreren.sdk.box.Box;
import com.calreren.sdk.box.InteropUtilsKt;
import com.calreren.sdk.box.JGOContentSize;
import com.calreren.sdk.box.ObservableNode;
import com.calreren.sdk.box.params.AutoType;
import com.calreren.sdk.box.params.BoxValueParser;
import com.calreren.sdk.box.params.ComposedValueType;
import com.calreren.sdk.box.params.CustomType;
import com.calreren.sdk.box.params.GrowType;
import com.calreren.sdk.box.params.JGOBoxType;
import com.calreren.sdk.box.params.JGONodeAttributeKey;
import com.calreren.sdk.box.params.NodeAttribute;
import com.calreren.sdk.box.params.ParamType;
import com.calreren.sdk.box.params.ParsedBoxAttribute;
import com.calreren.sdk.box.params.PercentExpression;
import com.calreren.sdk.box.params.PercentType;
import com.calreren.sdk.box.params.ProportionalType;
import com.calreren.sdk.box.params.SizeSpec;
import com.calreren.sdk.box.params.SizeSpecFactory;
import com.calreren.sdk.box.params.ValueResolver;
import com.calreren.sdk.box.params.DelegatingValueResolver;
import com.calreren.sdk.geometry.JGOPoint;
import com.calreren.sdk.infra.Action;
import com.calreren.sdk.infra.FormSubmitResult;
import com.calreren.sdk.infra.InfraListener;
import com.calreren.sdk.infra.TimeSource;
import com.calreren.sdk.util.CurrencyFactory;
import com.calreren.sdk.util.Currency2;
import com.calreren.sdk.util.Distance;
import com.calreren.sdk.util.DistanceUnitParser;
import com.calreren.sdk.util.Duration;
import com.calreren.sdk.util.FileHelper;
import com.calreren.sdk.util.JGODistanceUnit;
import com.calreren.sdk.util.Money;
import com.calreren.sdk.util.MoneyCompanion;
import com.calreren.sdk.util.TypeConverter;
import com.calreren.sdk.parsers.JsonSerialization;
import com.calreren.sdk.parsers.ParseStack;

import app.geo.PointFactory;
import app.telvivia.ExpressionCompiler;
import app.telvivia.JsonParser;
import app.serialization.ValueModel;

import java.io.EOFException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.a0_2;
import kotlin.sequences.j_2;
import kotlin.sequences.q_2;
import kotlin.text.o_2;
import kotlin.text.p_2;

import ua.Intrinsics;

/**
 * One stateless class that fills many roles: a logger that drops its messages, a network observer
 * that always reports online, a pass-through ValueResolver of AutoType, a SizeSpec that measures
 * fitted content height, a SizeSpecFactory, a locale delegate and two result converters.
 */
public final class a_2
        implements coil.network.NetworkObserver, Logger, Connectivity, PendingResultUtil.ResultConverter, FormSubmitResult,
        TimeSource, SizeSpec, SizeSpecFactory, ValueResolver, Action, InfraListener, zzu, ga.a_2,
        androidx.compose.ui.text.intl.PlatformLocaleDelegate, kotlin.coroutines.CoroutineContext.Key {

    /**
     * Not final, unlike the singletons below; nothing in this class assigns b or d.
     */
    public static ImageLoader b;
    public static DiskCache d;
    /**
     * Every singleton is a stateless a_2, so all of them behave alike; createSpec returns i for
     * AutoType, and x uses k as its value resolver.
     */
    public static final a_2 a = new a_2();
    public static final a_2 c = new a_2();
    public static final a_2 e = new a_2();
    public static final a_2 f = new a_2();
    public static final a_2 g = new a_2();
    public static final a_2 h = new a_2();
    public static final a_2 i = new a_2();
    public static final a_2 j = new a_2();
    public static final a_2 k = new a_2();
    public static final a_2 n = new a_2();
    public static final a_2 o = new a_2();
    public static final a_2 p = new a_2();
    public static final a_2 q = new a_2();
    public static final a_2 r = new a_2();
    public static final a_2 s = new a_2();
    public static final a_2 t = new a_2();
    public static final a_2 v = new a_2();
    public static final a_2 w = new a_2();
    public static final a_2 x = new a_2();

    /**
     * Builds an attribute bound to a caller-supplied size spec, with the value type's default as
     * its starting value.
     */
    public static NodeAttribute A(
            ObservableNode node,
            JGONodeAttributeKey key,
            ValueResolver valueType,
            SizeSpec sizeSpec) {
        Object defaultVal = valueType.defaultValue();
        Intrinsics.M(node, "box");
        Intrinsics.M(key, "key");
        Intrinsics.M(valueType, "valueType");
        return new NodeAttribute(node, key, valueType, sizeSpec, defaultVal);
    }

    /**
     * Builds an attribute with no size spec, so the attribute carries only the given constant
     * value.
     */
    public static NodeAttribute B(
            Box box, JGONodeAttributeKey key, ValueResolver valueType, Object defaultVal) {
        Intrinsics.M(box, "box");
        Intrinsics.M(key, "key");
        Intrinsics.M(valueType, "valueType");
        return new NodeAttribute(box, key, valueType, null, defaultVal);
    }

    /**
     * Decodes Base64 text into bytes in three passes: strip the trailing '=' padding, unpack each
     * group of four characters into up to three bytes, then copy the packet into an exactly sized
     * array. Any Throwable is rethrown unchanged through sneakyThrow.
     */
    public static byte[] C(String str) {
        try {
            Intrinsics.M(str, "encodedData");
            int[] decodeTable = io.ktor.util.d_2.a;
            io.ktor.utils.io.core.BytePacketBuilder textBuilder = new io.ktor.utils.io.core.BytePacketBuilder();
            io.ktor.utils.io.core.ByteReadPacket textPacket;
            try {
                int lastIndex = p_2.I2(str);
                String trimmed = "";
                // trailing '=' padding is dropped before decoding
                while (true) {
                    // lastIndex walks left past each '='; if it falls below zero, the input held
                    // only '=' characters or nothing, trimmed stays empty, and the result is an
                    // empty array.
                    if (-1 < lastIndex) {
                        if (!(str.charAt(lastIndex) == '=')) {
                            trimmed = str.substring(0, lastIndex + 1);
                            Intrinsics.L(trimmed, "this as java.lang.String…ing(startIndex, endIndex)");
                            break;
                        } else {
                            lastIndex--;
                        }
                    } else {
                        break;
                    }
                }
                io.ktor.utils.io.core.StringsKt.writeText(textBuilder, trimmed, 0, trimmed.length(), kotlin.text.a_2.a);
                textPacket = textBuilder.build();
            } catch (Throwable th) {
                // The builder is closed only on failure, before the throwable propagates.
                textBuilder.close();
                throw th;
            }
            Intrinsics.M(textPacket, "<this>");
            io.ktor.utils.io.core.BytePacketBuilder bytesBuilder = new io.ktor.utils.io.core.BytePacketBuilder();
            io.ktor.utils.io.core.ByteReadPacket bytesPacket;
            try {
                // chunk is reused across groups; when the last group reads fewer than four
                // characters, its stale tail affects only low bits whose bytes are never written.
                byte[] chunk = new byte[4];
                while (textPacket.getRemaining() > 0) {
                    int readCount = kotlin.text.i_2.U0(textPacket, chunk, 0, 4);
                    int digit = 0;
                    int bits = 0;
                    for (int index = 0; index < 4; index++) {
                        // Each character is looked up in the decode table, masked to 6 bits and
                        // placed at bit offset 18, 12, 6 or 0, which rebuilds a 24-bit group.
                        bits |= (byte) ((byte) io.ktor.util.d_2.a[chunk[index] & 255] & 63) << ((3 - digit) * 6);
                        digit++;
                    }
                    int byteIndex = 2;
                    // Bytes are written from index 2 down to lastByte: 4 characters give 3 bytes,
                    // 3 give 2, 2 give 1, and a lone character gives none because lastByte 3 fails
                    // the check.
                    int lastByte = 4 - readCount;
                    if (lastByte <= 2) {
                        while (true) {
                            bytesBuilder.writeByte((byte) ((bits >> (byteIndex * 8)) & 255));
                            if (byteIndex == lastByte) {
                                break;
                            } else {
                                byteIndex--;
                            }
                        }
                    }
                }
                bytesPacket = bytesBuilder.build();
            } catch (Throwable th) {
                bytesBuilder.close();
                throw th;
            }
            Intrinsics.M(bytesPacket, "<this>");
            // The copy is capped at Integer.MAX_VALUE, so a larger packet cannot overflow the
            // array size.
            long limit = Integer.MAX_VALUE;
            long remaining = bytesPacket.getRemaining();
            if (limit > remaining) {
                limit = remaining;
            }
            byte[] result = new byte[(int) (limit < 0 ? 0 : limit)];
            int length = 0;
            while (length < Integer.MAX_VALUE) {
                // Reads until the packet returns nothing; if the array fills, it is doubled so the
                // next read has room, and the extra slack is trimmed afterwards.
                int readCount = kotlin.text.i_2.U0(bytesPacket, result, length, Math.min(Integer.MAX_VALUE, result.length) - length);
                if (readCount <= 0) {
                    break;
                }
                length += readCount;
                if (result.length == length) {
                    result = Arrays.copyOf(result, length * 2);
                    Intrinsics.L(result, "copyOf(this, newSize)");
                }
            }
            if (length < 0) {
                throw new EOFException("Not enough bytes available to read 0 bytes: " + (0 - length) + " more required");
            }
            // Shrinks the array to the bytes actually read, so callers never see unused zero
            // padding.
            if (length != result.length) {
                result = Arrays.copyOf(result, length);
                Intrinsics.L(result, "copyOf(this, newSize)");
            }
            return result;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Encodes bytes as Base64 with the standard alphabet and '=' padding; full groups of three
     * bytes come first, then the one or two leftover bytes.
     */
    public static String D(byte[] bytes) {
        Intrinsics.M(bytes, "data");
        int[] decodeTable = io.ktor.util.d_2.a;
        char[] chars = new char[androidx.compose.runtime.m_2.g(bytes.length, 8, 6, 3)];
        int charCount = 0;
        int offset = 0;
        while (true) {
            int next = offset + 3;
            if (next > bytes.length) {
                break;
            }
            byte first = bytes[offset];
            byte second = bytes[offset + 1];
            // Three bytes form a 24-bit value read as four 6-bit digits from the top down; bytes
            // 0x4D 0x61 0x6E give 19, 22, 5 and 46, that is "TWFu".
            int bits = ((first & 255) << 16) | ((second & 255) << 8) | (bytes[offset + 2] & 255);
            for (int digit = 3; -1 < digit; digit--) {
                chars[charCount] =
                        "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/"
                                .charAt((bits >> (digit * 6)) & 63);
                charCount++;
            }
            offset = next;
        }
        // With no leftover bytes the text needs no padding and is returned as built.
        int rest = bytes.length - offset;
        if (rest == 0) {
            return o_2.r2(chars, 0, charCount);
        }
        int restBits;
        if (rest == 1) {
            restBits = (bytes[offset] & 255) << 16;
        } else {
            restBits = ((bytes[offset] & 255) << 16) | ((bytes[offset + 1] & 255) << 8);
        }
        // One leftover byte gives padding 2 (two characters plus "=="), two give padding 1; the
        // single byte 0x4D becomes digits 19 and 16, so "TQ==".
        int padding = ((3 - rest) * 8) / 6;
        for (int digit = 3; digit >= padding; digit--) {
            chars[charCount] =
                    "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/"
                            .charAt((restBits >> (digit * 6)) & 63);
            charCount++;
        }
        for (int index = 0; index < padding; index++) {
            chars[charCount] = '=';
            charCount++;
        }
        return o_2.r2(chars, 0, charCount);
    }

    /**
     * Truthiness with a definite answer: any value F cannot judge, including null, counts as
     * false.
     */
    public static boolean E(Object obj) {
        Boolean booleanOrNull = F(obj);
        if (booleanOrNull != null) {
            return booleanOrNull.booleanValue();
        }
        return false;
    }

    /**
     * Judges whether a value counts as true, and returns null when it cannot decide. Each
     * supported type has its own rule: zero, empty or "false" counts as false.
     */
    public static Boolean F(Object obj) {
        if (obj != null) {
            boolean truthy = false;
            if (obj instanceof Boolean) {
                return (Boolean) obj;
            }
            if (obj instanceof Integer) {
                // Each type is compared with a zero of its own boxed type (0 for Integer, 0L for
                // Long), so an Integer is never tested against a Long.
                return Boolean.valueOf(!Intrinsics.C(obj, 0));
            }
            if (obj instanceof Long) {
                return Boolean.valueOf(!Intrinsics.C(obj, 0L));
            }
            if (obj instanceof Float) {
                double floatValue = ((Number) obj).floatValue();
                double zero = 0.0d;
                // Values within 1e-5 of zero count as false, so 0.000001 is false and 0.5 is true;
                // NaN fails the distance test and therefore counts as true.
                if (!((Double.isNaN(floatValue) || Double.isNaN(zero)) ? false : Math.abs(floatValue - zero) < 1.0E-5d)) {
                    truthy = true;
                }
                return Boolean.valueOf(truthy);
            }
            if (obj instanceof Double) {
                double doubleValue = ((Number) obj).doubleValue();
                double zero = 0.0d;
                if (!((Double.isNaN(doubleValue) || Double.isNaN(zero)) ? false : Math.abs(doubleValue - zero) < 1.0E-5d)) {
                    truthy = true;
                }
                return Boolean.valueOf(truthy);
            }
            if (obj instanceof String) {
                String str = (String) obj;
                // A string for which o_2.w2 holds skips this block and reaches the final null
                // return.
                if (!o_2.w2(str)) {
                    try {
                        // A numeric string counts as false only when it parses to 0, so "0" is
                        // false and "12" is true.
                        return Boolean.valueOf(Integer.parseInt(str) != 0);
                    } catch (NumberFormatException unused) {
                        // A non-numeric string is true unless o_2.u2 matches it against "false";
                        // "no" is therefore true.
                        return Boolean.valueOf(str.length() > 0 && !o_2.u2(str, "false", true));
                    }
                }
            } else {
                if (obj instanceof Duration) {
                    return Boolean.valueOf(((Duration) obj).millis != 0);
                }
                if (obj instanceof Collection) {
                    return Boolean.valueOf(!((Collection) obj).isEmpty());
                }
                if (obj instanceof Map) {
                    return Boolean.valueOf(!((Map) obj).isEmpty());
                }
                if (obj instanceof Money) {
                    return Boolean.valueOf(((Money) obj).amount.doubleValue() != 0.0d);
                }
                // any other object counts as true unless it is an empty sequence
                boolean hasElements = true;
                // Q returns null for types it does not convert, so those objects keep the default
                // of true.
                j_2 sequence = Q(obj);
                if (sequence != null) {
                    Iterator it = sequence.iterator();
                    if (it != null) {
                        hasElements = it.hasNext();
                    }
                }
                return Boolean.valueOf(hasElements);
            }
        }
        // Reached only for null, or for a string that o_2.w2 sends past the string branch.
        return null;
    }

    /**
     * Converts a value to Double: booleans become 1.0 or 0.0, Duration gives its milliseconds and
     * Money its amount; unsupported types give null.
     */
    public static Double I(Object obj) {
        Object valueOf = null;
        if (obj != null) {
            if (obj instanceof Number) {
                valueOf = Double.valueOf(((Number) obj).doubleValue());
            } else if (obj instanceof Boolean) {
                valueOf = Double.valueOf(((Boolean) obj).booleanValue() ? 1.0d : 0.0d);
            } else if (obj instanceof String) {
                // Strings are handed to g0_2.y2, which yields a Double or null, as its use in K
                // shows.
                valueOf = org.bouncycastle.tls.g0_2.y2((String) obj);
            } else if (obj instanceof Duration) {
                valueOf = Double.valueOf(((Duration) obj).millis);
            } else if (obj instanceof Money) {
                valueOf = Double.valueOf(((Money) obj).amount.doubleValue());
            }
        }
        return (Double) valueOf;
    }

    /**
     * Converts a value to Float. Strings are first filtered down to the characters they contain
     * that could form a number, so text around a number is ignored.
     */
    public static Float J(Object obj) {
        Object value = null;
        if (obj != null) {
            if (obj instanceof Number) {
                value = Float.valueOf(((Number) obj).floatValue());
            } else if (obj instanceof Boolean) {
                value = Float.valueOf(((Boolean) obj).booleanValue() ? 1.0f : 0.0f);
            } else if (obj instanceof String) {
                Float parsed;
                StringBuilder sb = new StringBuilder();
                String str = (String) obj;
                int length = str.length();
                for (int index = 0; index < length; index++) {
                    char ch = str.charAt(index);
                    // Only digits, '-' and '.' survive, so "$1,234.50" becomes "1234.50", and
                    // "1-2" becomes "1-2", which then fails to parse.
                    if (Character.isDigit(ch) || ch == '-' || ch == '.') {
                        sb.append(ch);
                    }
                }
                String string = sb.toString();
                Intrinsics.L(string, "toString(...)");
                try {
                    // Parsing runs only when the filtered text matches kotlin.text.j_2.a; if
                    // Float.parseFloat still throws, the result is null instead of an exception.
                    if (kotlin.text.j_2.a.matches(string)) {
                        parsed = Float.parseFloat(string);
                    } else {
                        parsed = null;
                    }
                } catch (NumberFormatException unused) {
                    parsed = null;
                }
                value = parsed;
            } else if (obj instanceof Duration) {
                value = Float.valueOf(((Duration) obj).millis);
            } else if (obj instanceof Money) {
                value = Float.valueOf(((Money) obj).amount.floatValue());
            }
        }
        return (Float) value;
    }

    /**
     * Converts a value to Integer. Other Number types are narrowed with intValue, and unsupported
     * types give null.
     */
    public static Integer K(Object obj) {
        Integer parsed;
        if (obj == null) {
            return null;
        }
        if (obj instanceof Number) {
            return Integer.valueOf(((Number) obj).intValue());
        }
        if (obj instanceof Boolean) {
            return Integer.valueOf(((Boolean) obj).booleanValue() ? 1 : 0);
        }
        if ((obj instanceof String) && !o_2.w2((String) obj)) {
            String str = (String) obj;
            // Strings are tried as an integer first, then as a Double truncated toward zero, so
            // "7.9" gives 7; Java's double-to-int cast clamps to the int range.
            Integer asInt = kotlin.text.n_2.o2(str);
            if (asInt == null) {
                Double asDouble = org.bouncycastle.tls.g0_2.y2(str);
                if (asDouble == null) {
                    return null;
                }
                parsed = Integer.valueOf((int) asDouble.doubleValue());
            } else {
                parsed = asInt;
            }
            return parsed;
        }
        if (obj instanceof Duration) {
            // Duration gives whole seconds here (1500 ms gives 1), unlike M and O, which give
            // milliseconds.
            return Integer.valueOf((int) (((Duration) obj).millis / 1000));
        }
        if (obj instanceof Money) {
            return Integer.valueOf(((Money) obj).amount.intValue());
        }
        return null;
    }

    /**
     * Converts a value to a List: a List is returned as it is, and a Map or JSON text is expanded;
     * anything else goes through Q, and unsupported values give null.
     */
    public static List L(Object obj) {
        List list;
        if (obj instanceof List) {
            return (List) obj;
        }
        if (obj instanceof Map) {
            Map map = (Map) obj;
            // Each map entry becomes an a0_2.W0 of a "key" pair and a "value" pair, so a two-entry
            // map yields a two-element list.
            ArrayList arrayList = new ArrayList(map.size());
            Iterator it = map.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                arrayList.add(a0_2.W0(new Pair("key", entry.getKey()), new Pair("value", entry.getValue())));
            }
            return arrayList;
        }
        if (obj instanceof String) {
            JsonParser jsonParser = JsonSerialization.Companion;
            String str = (String) obj;
            jsonParser.getClass();
            // JSON text that parses to an array is unwrapped; an object is turned into the same
            // key/value entries as a Map.
            kotlinx.serialization.json.JsonElement element = JsonParser.parseJsonObject(str);
            if (element instanceof kotlinx.serialization.json.JsonArray) {
                list = InteropUtilsKt.unwrapJsonArray((kotlinx.serialization.json.JsonArray) element);
            } else if (element instanceof kotlinx.serialization.json.JsonObject) {
                Map entries = InteropUtilsKt.unwrapJsonObject((kotlinx.serialization.json.JsonObject) element);
                ArrayList pairs = new ArrayList(entries.size());
                for (Map.Entry entry : (Set<Map.Entry>) entries.entrySet()) {
                    pairs.add(a0_2.W0(new Pair("key", entry.getKey()), new Pair("value", entry.getValue())));
                }
                list = pairs;
            } else {
                // JSON text that parses to neither an array nor an object gives null.
                return null;
            }
            return list;
        }
        // Strings were handled above, so only sequences, arrays and iterables reach Q.
        j_2 sequence = Q(obj);
        if (sequence != null) {
            return q_2.F2(sequence);
        }
        return null;
    }

    /**
     * Converts a value to Long by the same rules as K, except that Duration keeps its full
     * millisecond count.
     */
    public static Long M(Object obj) {
        Long parsed;
        if (obj != null) {
            if (obj instanceof Number) {
                return Long.valueOf(((Number) obj).longValue());
            }
            if (obj instanceof Boolean) {
                return Long.valueOf(((Boolean) obj).booleanValue() ? 1L : 0L);
            }
            // Strings are tried as a long first, then as a Double truncated toward zero; an
            // unparseable string gives null.
            if ((obj instanceof String) && !o_2.w2((String) obj)) {
                String str = (String) obj;
                Long asLong = kotlin.text.n_2.q2(str);
                if (asLong == null) {
                    Double asDouble = org.bouncycastle.tls.g0_2.y2(str);
                    if (asDouble == null) {
                        return null;
                    }
                    parsed = Long.valueOf((long) asDouble.doubleValue());
                } else {
                    parsed = asLong;
                }
                return parsed;
            }
            if (obj instanceof Duration) {
                return Long.valueOf(((Duration) obj).millis);
            }
            if (obj instanceof Money) {
                return Long.valueOf(((Money) obj).amount.longValue());
            }
            return null;
        }
        return null;
    }

    /**
     * Converts a value to a Map: a Map is returned as it is, JSON object text is parsed, and
     * everything else, including lists and JSON arrays, gives null.
     */
    public static Map N(Object obj) {
        kotlinx.serialization.json.JsonObject jsonObject;
        if (obj instanceof Map) {
            return (Map) obj;
        }
        if (obj instanceof String) {
            JsonParser jsonParser = JsonSerialization.Companion;
            String str = (String) obj;
            jsonParser.getClass();
            kotlinx.serialization.json.JsonElement element = JsonParser.parseJsonObject(str);
            if (element instanceof kotlinx.serialization.json.JsonObject) {
                jsonObject = (kotlinx.serialization.json.JsonObject) element;
            } else {
                jsonObject = null;
            }
            if (jsonObject != null) {
                return InteropUtilsKt.unwrapJsonObject(jsonObject);
            }
            return null;
        }
        return null;
    }

    /**
     * Converts a value to a Number while keeping its numeric type where possible: a Number is
     * returned unchanged, a Duration becomes its milliseconds as a Long, and everything else goes
     * through I.
     */
    public static Number O(Object obj) {
        if (obj instanceof Number) {
            return (Number) obj;
        }
        if (obj instanceof Duration) {
            return Long.valueOf(((Duration) obj).millis);
        }
        return I(obj);
    }

    /**
     * Reads a geographic point from a map, from JSON object text, or from a sequence whose first
     * two elements are latitude and longitude.
     */
    public static JGOPoint P(Object obj) {
        Pair pair;
        // Because N parses JSON object text, the string {"lat": "1.5", "lon": 2} gives latitude
        // 1.5 and longitude 2.0.
        Map map = N(obj);
        if (map != null) {
            Object latitudeValue = map.get("latitude");
            if (latitudeValue == null) {
                latitudeValue = map.get("lat");
            }
            Double latitude = I(latitudeValue);
            Object longitudeValue = map.get("longitude");
            // Longitude keys are tried in the order "longitude", "lng", "lon"; a key with a null
            // value counts as absent, just like latitude's fallback to "lat".
            if (longitudeValue == null && (longitudeValue = map.get("lng")) == null) {
                longitudeValue = map.get("lon");
            }
            pair = new Pair(latitude, I(longitudeValue));
        } else {
            j_2 sequence = Q(obj);
            if (sequence == null) {
                return null;
            }
            List items = q_2.F2(sequence);
            if (items == null) {
                return null;
            }
            // s_2.y1 takes the elements at positions 0 and 1; if either one is missing or cannot
            // be converted, the next check returns null.
            pair = new Pair(I(kotlin.collections.s_2.y1(0, items)), I(kotlin.collections.s_2.y1(1, items)));
        }
        Double latitude = (Double) pair.component1();
        Double longitude = (Double) pair.component2();
        // Both coordinates must convert to numbers, or no point is built.
        if (latitude == null || longitude == null) {
            return null;
        }
        return PointFactory.fromLatLng(latitude.doubleValue(), longitude.doubleValue());
    }

    private a_2() {
    }

    public a_2(long firstValue, long secondValue, boolean flag) {
        this();
    }

    /**
     * Turns sequences, object arrays, iterables and primitive arrays into a j_2 sequence; anything
     * else gives null. A Map is not an Iterable, so callers that accept maps test for Map before
     * calling this.
     */
    public static j_2 Q(Object obj) {
        j_2 sequence;
        if (obj instanceof j_2) {
            sequence = (j_2) obj;
        } else if (obj instanceof Object[]) {
            sequence = kotlin.collections.n_2.i1((Object[]) obj);
        } else if (obj instanceof Iterable) {
            sequence = kotlin.collections.s_2.q1((Iterable) obj);
        } else if (obj instanceof Collection) {
            sequence = kotlin.collections.s_2.q1((Iterable) obj);
        } else if (obj instanceof int[]) {
            int[] ints = (int[]) obj;
            Intrinsics.M(ints, "<this>");
            // A non-empty primitive array is wrapped in an h1_2 together with the type code for
            // its element kind.
            if (ints.length != 0) {
                return new h1_2(ints, 4);
            }
            // Every empty primitive array shares the same kotlin.sequences.e_2.a sequence.
            sequence = kotlin.sequences.e_2.a;
        } else if (obj instanceof long[]) {
            long[] longs = (long[]) obj;
            Intrinsics.M(longs, "<this>");
            if (longs.length != 0) {
                return new h1_2(longs, 5);
            }
            sequence = kotlin.sequences.e_2.a;
        } else if (obj instanceof short[]) {
            short[] shorts = (short[]) obj;
            Intrinsics.M(shorts, "<this>");
            if (shorts.length != 0) {
                return new h1_2(shorts, 3);
            }
            sequence = kotlin.sequences.e_2.a;
        } else if (obj instanceof char[]) {
            char[] chars = (char[]) obj;
            Intrinsics.M(chars, "<this>");
            if (chars.length != 0) {
                return new h1_2(chars, 9);
            }
            sequence = kotlin.sequences.e_2.a;
        } else if (obj instanceof byte[]) {
            byte[] bytes = (byte[]) obj;
            Intrinsics.M(bytes, "<this>");
            if (bytes.length != 0) {
                return new h1_2(bytes, 2);
            }
            sequence = kotlin.sequences.e_2.a;
        } else if (obj instanceof float[]) {
            float[] floats = (float[]) obj;
            Intrinsics.M(floats, "<this>");
            if (floats.length != 0) {
                return new h1_2(floats, 6);
            }
            sequence = kotlin.sequences.e_2.a;
        } else if (obj instanceof double[]) {
            double[] doubles = (double[]) obj;
            Intrinsics.M(doubles, "<this>");
            if (doubles.length != 0) {
                return new h1_2(doubles, 7);
            }
            sequence = kotlin.sequences.e_2.a;
        } else if (obj instanceof boolean[]) {
            boolean[] booleans = (boolean[]) obj;
            Intrinsics.M(booleans, "<this>");
            if (booleans.length != 0) {
                return new h1_2(booleans, 8);
            }
            sequence = kotlin.sequences.e_2.a;
        } else {
            // Strings, maps, numbers and other objects are not sequences.
            return null;
        }
        return sequence;
    }

    @androidx.annotation.Nullable
    public static String R(a_2 registry, Object obj) {
        String string;
        // registry is used only for this call, which fails fast when it is null.
        registry.getClass();
        if (obj == null) {
            return null;
        }
        if (obj instanceof Map) {
            JsonSerialization.Companion.getClass();
            kotlinx.serialization.json.Json json = JsonSerialization.json;
            kotlinx.serialization.json.JsonObject jsonObject = InteropUtilsKt.toJsonObject((Map) obj);
            json.getClass();
            return json.encodeToString(kotlinx.serialization.json.JsonObject.Companion.serializer(), jsonObject);
        }
        j_2 sequence = Q(obj);
        if (sequence == null) {
            // A String returns itself here, so G and H match plain strings exactly as they were
            // given.
            string = obj.toString();
        } else {
            JsonSerialization.Companion.getClass();
            kotlinx.serialization.json.Json json = JsonSerialization.json;
            kotlinx.serialization.json.JsonArray jsonArray = InteropUtilsKt.toJsonArray(q_2.F2(sequence));
            json.getClass();
            return json.encodeToString(kotlinx.serialization.json.JsonArray.Companion.serializer(), jsonArray);
        }
        return string;
    }

    /**
     * Normalizes a number for output. A non-finite Double or Float becomes 0. A Double or Float
     * within the int range whose fractional part is within 1e-5 of zero becomes an Integer, so
     * 3.0 and 3.000001 give 3 and -2.0 gives -2. A value like 2.999999, whose remainder is
     * 0.999999, stays as it is. A value outside the int range stays as it is. Types
     * other than Double and Float are returned unchanged.
     */
    public static Number S(Number number) {
        boolean notFinite;
        boolean whole;
        Intrinsics.M(number, "<this>");
        if (number instanceof Double) {
            double doubleValue = number.doubleValue();
            if (!Double.isInfinite(doubleValue) && !Double.isNaN(doubleValue)) {
                notFinite = false;
            } else {
                notFinite = true;
            }
            if (notFinite) {
                return 0;
            }
            // Java's % keeps the sign of the dividend, so -2.000001 % 1 is -0.000001 (whole) while
            // -2.5 % 1 is -0.5 (not whole).
            double fraction = number.doubleValue() % 1;
            if (!Double.isNaN(fraction) && !Double.isNaN(0.0d)) {
                whole = Math.abs(fraction - 0.0d) < 1.0E-5d;
            } else {
                whole = false;
            }
            // intValue truncates toward zero, so 3.000001 gives 3 and -2.000001 gives -2; the
            // range check keeps the cast from clamping large values.
            if (whole && doubleValue >= Integer.MIN_VALUE && doubleValue <= Integer.MAX_VALUE) {
                return Integer.valueOf(number.intValue());
            }
            return number;
        }
        if (!(number instanceof Float)) {
            return number;
        }
        float floatValue = number.floatValue();
        if (!Float.isInfinite(floatValue) && !Float.isNaN(floatValue)) {
            // The same test in float precision; a float already too coarse to hold a fraction,
            // such as 1.0e9f, counts as whole.
            float fraction = number.floatValue() % 1;
            if ((!Float.isNaN(fraction) && !Float.isNaN(0.0f) ? Math.abs(fraction - 0.0f) < 1.0E-5f : false) && number.doubleValue() >= Integer.MIN_VALUE && number.doubleValue() <= Integer.MAX_VALUE) {
                return Integer.valueOf(number.intValue());
            }
            return number;
        }
        return 0;
    }

    @Override
    public androidx.compose.ui.text.intl.LocaleList getCurrent() {
        Locale locale = Locale.getDefault();
        Intrinsics.L(locale, "getDefault()");
        Locale platformLocale = locale;
        List locales = org.slf4j.helpers.c_2.Q(new androidx.compose.ui.text.intl.Locale(platformLocale));
        return new androidx.compose.ui.text.intl.LocaleList(locales);
    }

    @Override
    public void e(String str) {
        Intrinsics.N(str, "msg");
    }

    @Override
    public void e(String str, Throwable th) {
        Intrinsics.N(str, "msg");
        Intrinsics.N(th, "throwable");
    }

    @Override
    public Object convert(Result result) {
        return ((CapabilityApi.GetCapabilityResult) result).getCapability();
    }

    @Override
    public void d(String str) {
        Intrinsics.N(str, "msg");
    }

    @Override
    public boolean isOnline() {
        return true;
    }

    @Override
    public void w(String str, Throwable th) {
        Intrinsics.N(str, "msg");
    }

    @Override
    public ParamType getType() {
        return AutoType.instance;
    }

    @Override
    public Object resolve(Object obj, TypeConverter typeConverter, ParseStack parseStack) {
        Intrinsics.M(typeConverter, "typeConverter");
        Intrinsics.M(parseStack, "nestedContext");
        return obj;
    }

    @Override
    public Object defaultValue() {
        return null;
    }

    @Override
    public DelegatingValueResolver wrap() {
        return new DelegatingValueResolver(this);
    }

    @Override
    public Object measure(ObservableNode observableNode, NodeAttribute nodeAttribute, ParseStack parseStack) {
        Box box = (Box) observableNode;
        Intrinsics.M(box, "box");
        Intrinsics.M(nodeAttribute, "attr");
        return box.getContentHeight(JGOContentSize.FIT, parseStack);
    }

    @Override
    public void i(String str) {
        Intrinsics.N(str, "msg");
    }

    @Override
    public SizeSpec createSpec(Box box, ParamType paramType) {
        SizeSpec sizeSpec;
        Intrinsics.M(box, "node");
        if (Intrinsics.C(paramType, AutoType.instance)) {
            sizeSpec = i;
        } else if (Intrinsics.C(paramType, ProportionalType.INSTANCE)) {
            sizeSpec = com.google.android.gms.wearable.internal.f_2.b;
        } else if (Intrinsics.C(paramType, GrowType.GROW)) {
            sizeSpec = j1_2.c;
        } else if (paramType instanceof PercentType) {
            sizeSpec = new PercentExpression((PercentType) paramType);
        } else {
            // Returning null makes w fall back to a ParsedBoxAttribute for the same value.
            sizeSpec = null;
        }
        return sizeSpec;
    }

    @Override
    public boolean hasNetworkConnection() {
        return true;
    }

    @Override
    public ComposedValueType resolveType(Object obj) {
        return w0_2.m2(this, obj);
    }

    @Override
    public Object resolveWith(Object obj, TypeConverter typeConverter, ParseStack parseStack) {
        return w0_2.D(this, obj, typeConverter, parseStack);
    }

    @Override
    public String retrieveNetworkAccessState() {
        return "unknown";
    }

    @Override
    public void w(String str) {
        Intrinsics.N(str, "msg");
    }

    @Override
    public Locale parseLanguageTag(String str) {
        Intrinsics.M(str, "languageTag");
        Locale localeForLanguageTag = Locale.forLanguageTag(str);
        Intrinsics.L(localeForLanguageTag, "forLanguageTag(languageTag)");
        return localeForLanguageTag;
    }

    @Override
    public Object zza(Object obj) {
        String str = ((com.google.mlkit.vision.text.Text.TextBlock) obj).getText();
        if (str == null) {
            return "";
        }
        return str;
    }

    /**
     * Reads Money from a value: a Money is returned as it is; any other value is turned into text
     * by R and must match Money.AMOUNT_PATTERN in full.
     */
    public Money G(Object obj) {
        Number amount;
        if (obj instanceof Money) {
            return (Money) obj;
        }
        MoneyCompanion moneyCompanion = Money.Companion;
        String jsonString = R(this, obj);
        moneyCompanion.getClass();
        // A value for which R gives null, or text for which o_2.w2 holds, gives no money.
        if (jsonString == null || o_2.w2(jsonString)) {
            return null;
        }
        kotlin.text.MatchResult matchEntire = Money.AMOUNT_PATTERN.matchEntire(jsonString);
        if (matchEntire == null) {
            return null;
        }
        kotlin.text.MatchResult match = matchEntire;
        // Group 1 holds the amount text and group 2 the currency code passed to
        // CurrencyFactory.fromCode; an amount g0_2.y2 cannot parse gives null.
        String amountText = (String) match.getGroupValues().get(1);
        if (amountText == null) {
            amount = null;
        } else {
            amount = org.bouncycastle.tls.g0_2.y2(amountText);
        }
        if (amount == null) {
            return null;
        }
        double amountValue = amount.doubleValue();
        CurrencyFactory currencyFactory = Currency2.Companion;
        String currencyCode = (String) match.getGroupValues().get(2);
        currencyFactory.getClass();
        return new Money(amountValue, CurrencyFactory.fromCode(currencyCode));
    }

    /**
     * Reads a Distance by the same steps as G, using Distance.PATTERN with group 1 as the amount
     * and group 2 as the unit.
     */
    public Distance H(Object obj) {
        Number amount;
        if (obj instanceof Distance) {
            return (Distance) obj;
        }
        FileHelper fileHelper = Distance.Companion;
        String jsonString = R(this, obj);
        fileHelper.getClass();
        if (jsonString == null || o_2.w2(jsonString)) {
            return null;
        }
        kotlin.text.MatchResult matchEntire = Distance.PATTERN.matchEntire(jsonString);
        if (matchEntire == null) {
            return null;
        }
        kotlin.text.MatchResult match = matchEntire;
        String amountText = (String) match.getGroupValues().get(1);
        if (amountText == null) {
            amount = null;
        } else {
            amount = org.bouncycastle.tls.g0_2.y2(amountText);
        }
        if (amount == null) {
            return null;
        }
        double amountValue = amount.doubleValue();
        DistanceUnitParser companion = JGODistanceUnit.Companion;
        String unitText = (String) match.getGroupValues().get(2);
        companion.getClass();
        // An unrecognized unit gives null rather than a distance with no unit.
        JGODistanceUnit unit = DistanceUnitParser.parseUnit(unitText);
        if (unit == null) {
            return null;
        }
        return new Distance(amountValue, unit);
    }

    /**
     * Gives the source-to-destination size ratio for a scale mode: FILL takes the larger of the
     * width and height ratios, FIT the smaller.
     */
    public static final double u(
            int dstWidth, int dstHeight, int srcWidth, int srcHeight, Scale scale) {
        // Casting before dividing keeps fractions: a 400x200 source for a 100x100 target gives
        // ratios 4.0 and 2.0, so FILL returns 4.0 and FIT returns 2.0. A zero target size gives
        // Infinity or NaN instead of an exception.
        double widthRatio = (double) srcWidth / dstWidth;
        double heightRatio = (double) srcHeight / dstHeight;
        switch (scale) {
            case FILL:
                return Math.max(widthRatio, heightRatio);
            case FIT:
                return Math.min(widthRatio, heightRatio);
            default:
                // Any Scale constant other than these two throws; a null scale throws
                // NullPointerException at the switch.
                throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public void shutdown() {
    }

    @Override
    public void m(String str, Exception exc) {
    }

    @Override
    public void registerForNetworkChanges() {}

    @Override
    public void unregisterForNetworkChanges() {}

    @Override
    public void i(String str, Throwable th) {}

    @Override
    public void d(String str, Throwable th) {}

    /**
     * Builds an attribute from a raw value. A string that BoxValueParser recognizes becomes a live
     * size spec; anything else is resolved once into a constant, and defaultValue is used when
     * that resolves to null.
     */
    public static NodeAttribute w(
            Box box,
            Object obj,
            Object defaultValue,
            JGONodeAttributeKey observableKey,
            ValueResolver valueType,
            SizeSpecFactory spec) {
        Intrinsics.M(box, "box");
        Intrinsics.M(observableKey, "observableKey");
        Intrinsics.M(valueType, "valueType");
        // Only strings can hold a size or expression, so any other value skips parsing.
        String str = (obj instanceof String) ? (String) obj : null;
        SizeSpec sizeSpec = null;
        if (str != null) {
            BoxValueParser companion = ParamType.Companion;
            JGOBoxType boxType = box.getBoxType();
            companion.getClass();
            // The parse depends on the attribute key and the box type, so the same text can give
            // different types on different boxes or keys.
            ParamType paramType = BoxValueParser.parseValue(str, observableKey, boxType);
            if (paramType != null) {
                if (spec != null) {
                    sizeSpec = spec.createSpec(box, paramType);
                }
                // If no factory is given, or it has no spec for this type, the string is kept as a
                // ParsedBoxAttribute using the scene's expression parser.
                if (sizeSpec == null) {
                    sizeSpec =
                            new ParsedBoxAttribute(
                                    (String) obj,
                                    paramType,
                                    box.params.scene.context.expressionParser);
                }
            }
        }
        if (sizeSpec != null) {
            // A spec-backed attribute starts from the value type's default and gets its real value
            // from the spec.
            return new NodeAttribute(box, observableKey, valueType, sizeSpec, valueType.defaultValue());
        }
        Object resolved =
                valueType.resolve(
                        obj,
                        box.getStateSink(),
                        ParseStack.EMPTY);
        return B(box, observableKey, valueType, resolved != null ? resolved : defaultValue);
    }

    /**
     * Builds an attribute resolved by the shared k instance, with no conversion. A string starting
     * with '^' becomes a CUSTOM ParsedBoxAttribute, and any other value is stored as its initial
     * value.
     */
    public static final NodeAttribute x(
            ObservableNode node,
            ValueModel model,
            JGONodeAttributeKey observableKey,
            ExpressionCompiler expressionParser) {
        String str;
        Intrinsics.M(node, "node");
        Intrinsics.M(observableKey, "observableKey");
        Intrinsics.M(expressionParser, "expressionParser");
        a_2 registry = k;
        ParsedBoxAttribute parsedBoxAttribute = null;
        // A null model is treated the same as a null value.
        Object obj = model != null ? model.value : null;
        if (obj instanceof String) {
            str = (String) obj;
        } else {
            str = null;
        }
        // a value starting with '^' is an expression
        if (str != null && p_2.b3(str, '^')) {
            parsedBoxAttribute = new ParsedBoxAttribute(str, CustomType.CUSTOM, expressionParser);
        }
        return new NodeAttribute(node,
                observableKey,
                registry,
                parsedBoxAttribute,
                w0_2.E(registry, parsedBoxAttribute == null ? obj : null, node.getStateSink()));
    }

    /**
     * Builds an attribute without a spec factory, so a recognized string always becomes a
     * ParsedBoxAttribute and never a dedicated size spec.
     */
    public static final NodeAttribute v(
            Box box,
            ValueModel model,
            JGONodeAttributeKey key,
            ValueResolver valueType,
            Object defaultVal) {
        Object obj;
        Intrinsics.M(box, "box");
        Intrinsics.M(key, "key");
        Intrinsics.M(valueType, "valueType");
        if (model != null) {
            obj = model.value;
        } else {
            obj = null;
        }
        return w(box, obj, defaultVal, key, valueType, null);
    }

    /**
     * Like v, but with a spec factory so recognized size types can get dedicated specs, and with
     * the value type's own default as the fallback.
     */
    public static final NodeAttribute z(
            Box box,
            ValueModel model,
            JGONodeAttributeKey key,
            ValueResolver valueType,
            SizeSpecFactory spec) {
        Object defaultVal = valueType.defaultValue();
        Intrinsics.M(box, "box");
        Intrinsics.M(key, "key");
        Intrinsics.M(valueType, "valueType");
        return w(
                box, model != null ? model.value : null, defaultVal, key, valueType, spec);
    }

    /**
     * Shortcut for v that uses the value type's default when resolution yields null.
     */
    public static final NodeAttribute y(
            Box box, ValueModel model, JGONodeAttributeKey key, ValueResolver valueType) {
        return v(box, model, key, valueType, valueType.defaultValue());
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any Throwable, checked or not, leaves unchanged;
        // the RuntimeException return type only lets callers write throw sneakyThrow(th).
        throw (T) thrown;
    }
}
