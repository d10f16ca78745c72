/*
 * Holds shared numeric value types, built in sequence at class initialization. The finite double
 * and float types are made first, and the unsigned, unit-interval and layout-dimension types each
 * refine finiteFloatType or finiteDoubleType with their own lambda. Two factory methods build
 * range-limited types the same way.
 */
package com.calreren.sdk.box.params;

public final class NumericTypes {
    public static final NumericTypes instance = new NumericTypes();
    public static final ComposedValueType uintType = com.ibm.icu.impl.w0_2.n2(com.google.android.gms.wearable.internal.f0_2.c, UIntLambdaKt.getUIntLambda());
    /**
     * resolveType(0.0) fixes the default before compose adds the lambda.
     */
    public static final ValueResolver finiteDoubleType = com.google.android.gms.wearable.internal.g_2.d.resolveType(0.0).compose(FiniteDoubleLambdaKt.getFiniteDoubleLambda());
    public static final ValueResolver finiteFloatType = com.google.android.gms.wearable.internal.h_2.c.resolveType(0.0F).compose(FiniteFloatLambdaKt.getFiniteFloatLambda());
    /**
     * Static fields initialize top to bottom, so finiteDoubleType and finiteFloatType must stay
     * above the types that cast and refine them; moving them below would make these calls run on
     * null.
     */
    public static final ValueResolver uDoubleType = ((ComposedValueType) finiteDoubleType).refine(UDoubleLambdaKt.getUDoubleLambda());
    public static final ValueResolver uFloatType = ((ComposedValueType) finiteFloatType).refine(UFloatLambdaKt.getUFloatLambda());
    public static final ValueResolver unitIntervalFloatType = ((ComposedValueType) finiteFloatType).refine(UnitIntervalFloatLambdaKt.getUnitIntervalFloatLambda());
    public static final ValueResolver layoutDimensionType = ((ComposedValueType) finiteFloatType).refine(LayoutDimensionLambdaKt.getLayoutDimensionLambda());

    public static ValueResolver doubleWithinRange(Double min, Double max, double defaultValue) {
        // The caller's default is set before the range lambda is added, and null bounds are handed
        // to the lambda as given.
        return finiteDoubleType.resolveType(defaultValue).refine(new DoubleWithinRangeLambda(min, max));
    }

    public static ValueResolver floatWithinRange(Float min, Float max) {
        // Unlike doubleWithinRange, the default is fixed at 0.0F.
        return finiteFloatType.resolveType(0.0F).refine(new FloatWithinRangeLambda(min, max));
    }
}
