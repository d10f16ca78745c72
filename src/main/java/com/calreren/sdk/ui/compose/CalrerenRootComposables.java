package com.calreren.sdk.ui.compose;

public abstract class CalrerenRootComposables {
    /**
     * Built once when the class loads and shared by every use of this class.
     */
    public static final androidx.compose.runtime.internal.b_2 calrerenRootLambda = kotlinx.coroutines.e0_2.q(-1670742000,
            ComposableSingletons$CalrerenRootKt$lambda_1$1.INSTANCE, false);
}
