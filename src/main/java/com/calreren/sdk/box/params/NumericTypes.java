package com.calreren.sdk.box.params;

public final class NumericTypes {
    public static final NumericTypes instance = new NumericTypes();
    /**
     * Static fields initialise top to bottom. The filtered types below read finiteDoubleType and
     * finiteFloatType, so those two must stay declared first.
     */
    public static final ComposedValueType uintType = com.ibm.icu.impl.w0_2.n2(com.google.android.gms.wearable.internal.f0_2.c, JGONodeAttributeValueType$Companion$UIntType$1.INSTANCE);
    public static final ValueResolver finiteDoubleType = com.google.android.gms.wearable.internal.g_2.d.resolveType(0.0).constrain(JGONodeAttributeValueType$Companion$FiniteDoubleType$1.INSTANCE);
    public static final ValueResolver finiteFloatType = com.google.android.gms.wearable.internal.h_2.c.resolveType(0.0F).constrain(JGONodeAttributeValueType$Companion$FiniteFloatType$1.INSTANCE);
    public static final ValueResolver uDoubleType = ((ComposedValueType) finiteDoubleType).filterResult(JGONodeAttributeValueType$Companion$UDoubleType$1.INSTANCE);
    public static final ValueResolver uFloatType = ((ComposedValueType) finiteFloatType).filterResult(JGONodeAttributeValueType$Companion$UFloatType$1.INSTANCE);
    public static final ValueResolver unitIntervalFloatType = ((ComposedValueType) finiteFloatType).filterResult(JGONodeAttributeValueType$Companion$UnitIntervalFloatType$1.INSTANCE);
    public static final ValueResolver layoutDimensionType = ((ComposedValueType) finiteFloatType).filterResult(JGONodeAttributeValueType$Companion$LayoutDimensionType$1.INSTANCE);

    public static ValueResolver doubleWithinRange(Double min, Double max, double defaultValue) {
        return finiteDoubleType.resolveType(defaultValue).filterResult(new JGONodeAttributeValueType$Companion$DoubleWithinRangeType$1(min, max));
    }

    /**
     * The default given to resolveType is fixed at 0.0F here, while doubleWithinRange takes its
     * default from the caller.
     */
    public static ValueResolver floatWithinRange(Float min, Float max) {
        return finiteFloatType.resolveType(0.0F).filterResult(new JGONodeAttributeValueType$Companion$FloatWithinRangeType$1(min, max));
    }
}
