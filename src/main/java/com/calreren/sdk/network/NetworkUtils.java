package com.calreren.sdk.network;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;

import com.calreren.sdk.box.params.SceneData;
import com.ibm.icu.impl.number.PatternStringParser;

import java.nio.charset.Charset;

/**
 * Static helpers the SDK calls from many places: content types, HTML text, radix and character
 * checks, number patterns.
 */
public final class NetworkUtils {
    private NetworkUtils() {
    }

    /** Returns radix when it is 2..36, the radixes Character.digit and Long.toString accept. */
    public static int checkRadix(int radix) {
        if (radix < Character.MIN_RADIX || radix > Character.MAX_RADIX) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range "
                    + Character.MIN_RADIX + ".." + Character.MAX_RADIX);
        }
        return radix;
    }

    /** Kotlin's notion of white space (Char.isWhitespace). */
    public static boolean isWhitespace(char c) {
        return kotlin.text.CharsKt.isWhitespace(c);
    }

    /** White space, which the special-character class leaves out. */
    public static boolean isExcludedChar(char c) {
        return isWhitespace(c);
    }

    /**
     * The value when it is a String, else null (no conversion); an action parameter (ValueResolver)
     * is read as its text, as ValueResolver.toStringOrNull reads it.
     */
    public static String stringOrNull(Object value) {
        if (value instanceof com.calreren.sdk.actiondata.ValueResolver) {
            return com.calreren.sdk.actiondata.ActionParamValues.asString((com.calreren.sdk.actiondata.ValueResolver) value);
        }
        return value instanceof String ? (String) value : null;
    }

    /** Parses an ICU decimal pattern such as "0K" or "#,##0.00". */
    public static PatternStringParser.ParsedPatternInfo parsePattern(String pattern) {
        return PatternStringParser.parseToPatternInfo(pattern);
    }

    /** The charset named by the content type's charset parameter; null when it names none. */
    public static Charset charset(io.ktor.http.ContentType contentType) {
        return io.ktor.http.ContentTypesKt.charset(contentType);
    }

    /** The text with its HTML markup rendered as spans. */
    public static Spanned parseHtml(String html) {
        if (Build.VERSION.SDK_INT >= 24) {
            return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        }
        return Html.fromHtml(html);
    }

    /** Two scenes are the same when template and content ids are equal; transition and params are not compared. */
    public static boolean isSameScene(SceneData a, SceneData b) {
        return java.util.Objects.equals(a.getTemplateId(), b.getTemplateId())
                && java.util.Objects.equals(a.getContentId(), b.getContentId());
    }

    /** The scene's template and content ids, for log messages. */
    public static String describeScene(SceneData scene) {
        return scene.getTemplateId() + "/" + scene.getContentId();
    }

    /** The text parameter, or null (ActionParamValues.asString, under DatePickerAction's name). */
    public static String uniqueText(com.calreren.sdk.actiondata.ValueResolver param) {
        return com.calreren.sdk.actiondata.ActionParamValues.asString(param);
    }

    /** The integer parameter, or null (ActionParamValues.asInt). */
    public static Integer integerValue(com.calreren.sdk.actiondata.ValueResolver param) {
        return com.calreren.sdk.actiondata.ActionParamValues.asInt(param);
    }

    /**
     * The parameter as a date, or null: the date value type (ConvertingValueType) takes a date as
     * is and converts numbers (epoch milliseconds; -1 is now, read from clock) and date text.
     */
    public static com.calreren.sdk.util.Duration durationValue(com.calreren.sdk.actiondata.ValueResolver param,
            com.google.android.datatransport.runtime.scheduling.jobscheduling.i_2 clock) {
        return param == null ? null
                : (com.calreren.sdk.util.Duration) param.resolve(new com.calreren.sdk.box.params.ConvertingValueType(clock));
    }

    /** What factory makes (flat.table.Table builds its lock through it). */
    public static Object create(kotlin.jvm.functions.Function0<?> factory) {
        return factory.invoke();
    }
}
