package com.calreren.sdk.box.params;

import com.calreren.sdk.box.Box;
import com.calreren.sdk.util.TypeConverter;

/**
 * The plain value types of box attributes and action parameters (string, boolean, int, double,
 * float, list, box), converting loosely typed values with the coil.a_2 coercions. A non-null
 * value that can't be converted is reported through the type converter (logged at debug level)
 * and gives null, so the resolver's default takes its place.
 */
public final class ValueTypes {
    private ValueTypes() {
    }

    private static Object checked(Object value, Object converted, TypeConverter typeConverter, String typeName) {
        if (converted == null && value != null) {
            typeConverter.fail(value, typeName, null);
        }
        return converted;
    }

    /** Strings stay as they are; maps and lists become JSON text, anything else its toString. */
    public static String string(Object value) {
        return value instanceof String ? (String) value : TypeConverter.stringify(value);
    }

    public static Boolean bool(Object value, TypeConverter typeConverter) {
        return (Boolean) checked(value, coil.a_2.F(value), typeConverter, "boolean");
    }

    public static Integer integer(Object value, TypeConverter typeConverter) {
        return (Integer) checked(value, coil.a_2.K(value), typeConverter, "int");
    }

    public static Double decimal(Object value, TypeConverter typeConverter) {
        return (Double) checked(value, coil.a_2.I(value), typeConverter, "double");
    }

    public static Float floating(Object value, TypeConverter typeConverter) {
        return (Float) checked(value, coil.a_2.J(value), typeConverter, "float");
    }

    public static java.util.List list(Object value, TypeConverter typeConverter) {
        return (java.util.List) checked(value, coil.a_2.L(value), typeConverter, "list");
    }

    /** A box is taken as it is (expressions resolve box ids to boxes); anything else is no box. */
    public static Box box(Object value, TypeConverter typeConverter) {
        return (Box) checked(value, value instanceof Box ? value : null, typeConverter, "box");
    }
}
