package com.calreren.sdk.ui.compose;

public abstract class IncludeLayerComposables {
    /**
     * Built once when the class loads and shared by every use of this class.
     */
    public static final androidx.compose.runtime.internal.b_2 includeLayerLambda = kotlinx.coroutines.e0_2.q(-1226559670,
            ComposableSingletons$JGOIncludeLayerKt$lambda_1$1.INSTANCE, false);
}
