package com.calreren.sdk.actiondata;

/**
 * Typed reads of action parameters: each resolves the parameter through the value type named
 * (the wearable.internal and bugsnag singletons are the app's value types). Kotlin callers use
 * the forms in network/ActionParamReads.kt and ActionParamExtensions.kt.
 */
public final class ActionParamValues {
    private ActionParamValues() {
    }

    /** The parameter as text (string value type), or null. */
    public static String asString(ValueResolver param) {
        return param == null ? null : (String) param.resolve(com.google.android.gms.wearable.internal.h0_2.c);
    }

    public static Boolean asBoolean(ValueResolver param) {
        return param == null ? null : (Boolean) param.resolve(com.bugsnag.android.j1_2.e);
    }

    public static Integer asInt(ValueResolver param) {
        return param == null ? null : (Integer) param.resolve(com.google.android.gms.wearable.internal.f0_2.c);
    }

    public static Double asDouble(ValueResolver param) {
        return param == null ? null : (Double) param.resolve(com.google.android.gms.wearable.internal.g_2.d);
    }

    public static Float asFloat(ValueResolver param) {
        return param == null ? null : (Float) param.resolve(com.google.android.gms.wearable.internal.h_2.c);
    }

    public static com.calreren.sdk.box.Box asBox(ValueResolver param) {
        return param == null ? null : (com.calreren.sdk.box.Box) param.resolve(com.google.android.gms.wearable.internal.f_2.d);
    }

    /** The raw value, unconverted. */
    public static Object asValue(ValueResolver param) {
        return param == null ? null : param.resolve(coil.a_2.k);
    }

    public static java.util.List asList(ValueResolver param) {
        return param == null ? null : (java.util.List) param.resolve(com.google.android.gms.wearable.internal.g0_2.c);
    }

    /** The list's items as text; null when the parameter is no list. */
    public static java.util.List<String> asStringList(ValueResolver param) {
        java.util.List list = asList(param);
        if (list == null) {
            return null;
        }
        java.util.ArrayList<String> strings = new java.util.ArrayList<>(list.size());
        for (Object item : list) {
            strings.add(com.calreren.sdk.box.params.ValueTypes.string(item));
        }
        return strings;
    }

    /** A scene id from the text, or null for no text or an invalid id. */
    public static com.calreren.sdk.box.SceneId asSceneId(ValueResolver param) {
        return com.calreren.sdk.box.SceneId.fromStringOrNull(asString(param));
    }

    public static com.calreren.sdk.box.ContentId asContentId(ValueResolver param) {
        return com.calreren.sdk.box.ContentId.fromStringOrNull(asString(param));
    }

    /** A colour from hex text, or null. */
    public static com.calreren.sdk.util.HexColor asColor(ValueResolver param) {
        String text = asString(param);
        return text == null ? null : com.calreren.sdk.util.ColorParser.parse(text);
    }

    // Other names callers use for the reads above.
    public static String parseString(ValueResolver param) { return asString(param); }
    public static String uniqueText(ValueResolver param) { return asString(param); }
    public static String decodeString(ValueResolver param) { return asString(param); }
    public static Double parseDouble(ValueResolver param) { return asDouble(param); }
    public static Integer parseInt(ValueResolver param) { return asInt(param); }
    public static Integer asInteger(ValueResolver param) { return asInt(param); }
    public static Integer integerValue(ValueResolver param) { return asInt(param); }
    public static Integer decodeInt(ValueResolver param) { return asInt(param); }
}
