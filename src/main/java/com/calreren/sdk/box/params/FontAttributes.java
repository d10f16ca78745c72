/*
 * Builds the five font attributes of a box from its model and turns their current values into a
 * FontParams. The constructor binds each model field to its attribute key with a fallback
 * resolver; getAttribute looks the attributes up by key, and resolve evaluates all five against
 * one parse stack.
 */
package com.calreren.sdk.box.params;

import com.calreren.sdk.box.AttributeSource;
import com.calreren.sdk.box.Box;
import com.calreren.sdk.network.models.JGOAbstractBoxModel;
import com.calreren.sdk.parsers.ParseStack;
import com.calreren.sdk.util.JGOStringUtils;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class FontAttributes implements AttributeSource {
    public static final NodeAttributeKeyCompanion Companion = new NodeAttributeKeyCompanion();
    public final NodeAttribute family;
    public final NodeAttribute size;
    public final NodeAttribute style;
    public final NodeAttribute variant;
    public final NodeAttribute weight;

    /**
     * Shared resolvers, built once at class load and reused by every instance.
     */
    public static final ValueResolver defaultSize;
    public static final EnumParamParser styleType;
    public static final EnumParamParser variantType;
    public static final EnumParamParser weightType;

    static {
        defaultSize = NumericTypes.uintType.resolveType(12);
        // Each enum parser gets all constants of its enum, a function mapping a constant to its
        // key, and a fallback constant: NORMAL for weight and style, NONE for variant.
        weightType = new EnumParamParser(JGOFontParams$FontWeight.values(), (kotlin.jvm.functions.Function1) value -> ((JGOFontParams$FontWeight) value).getKey(), JGOFontParams$FontWeight.NORMAL);
        styleType = new EnumParamParser(JGOFontParams$FontStyle.values(), (kotlin.jvm.functions.Function1) value -> ((JGOFontParams$FontStyle) value).getKey(), JGOFontParams$FontStyle.NORMAL);
        variantType = new EnumParamParser(JGOFontParams$FontVariant.values(), (kotlin.jvm.functions.Function1) value -> ((JGOFontParams$FontVariant) value).getKey(), JGOFontParams$FontVariant.NONE);
    }

    public FontAttributes(Box box, JGOAbstractBoxModel spec) {
        Intrinsics.checkNotNullParameter(box, "box");
        Intrinsics.checkNotNullParameter(spec, "spec");
        // Size falls back to the resolver made from 12 and the enum attributes to the parsers
        // above; family goes through a separate helper.
        this.size = coil.a_2.y(box, spec.fontSize, JGONodeAttributeKey.FONT_SIZE, defaultSize);
        this.family = coil.a_2.v(box, spec.fontFamily, JGONodeAttributeKey.FONT_FAMILY, com.google.android.gms.wearable.internal.h0_2.c, null);
        this.weight = coil.a_2.y(box, spec.fontWeight, JGONodeAttributeKey.FONT_WEIGHT, weightType);
        this.style = coil.a_2.y(box, spec.fontStyle, JGONodeAttributeKey.FONT_STYLE, styleType);
        this.variant = coil.a_2.y(box, spec.fontVariant, JGONodeAttributeKey.FONT_VARIANT, variantType);
    }

    @Override
    public final NodeAttribute getAttribute(JGONodeAttributeKey attrKey) {
        Intrinsics.checkNotNullParameter(attrKey, "attrKey");
        // Keys outside the five font keys give null rather than an error.
        switch (attrKey) {
            case FONT_SIZE:
                return this.size;
            case FONT_FAMILY:
                return this.family;
            case FONT_WEIGHT:
                return this.weight;
            case FONT_STYLE:
                return this.style;
            case FONT_VARIANT:
                return this.variant;
            default:
                return null;
        }
    }

    public final FontParams resolve(ParseStack parseStack) {
        Intrinsics.checkNotNullParameter(parseStack, "context");
        // The family value is treated as comma-separated names; a null value, or a null parse
        // result, gives an empty family list.
        String text = (String) this.family.evaluate(parseStack);
        List data = null;
        if (text != null) {
            data = JGOStringUtils.parseCsv(text);
        }
        if (data == null) {
            data = EmptyList.INSTANCE;
        }
        // Weight, style and variant may not be null here: the FontParams constructor rejects null
        // for each.
        final JGOFontParams$FontWeight fontWeight = (JGOFontParams$FontWeight) this.weight.evaluate(parseStack);
        final JGOFontParams$FontStyle fontStyle = (JGOFontParams$FontStyle) this.style.evaluate(parseStack);
        final JGOFontParams$FontVariant fontVariant = (JGOFontParams$FontVariant) this.variant.evaluate(parseStack);
        // Size must evaluate to a Number; it is truncated to an int, so 12.9 becomes 12, and a
        // null value throws here.
        final int intValue = ((Number) this.size.evaluate(parseStack)).intValue();
        return new FontParams(data, fontWeight, fontStyle, fontVariant, intValue);
    }
}
