/*
 * Holds one composable lambda, built once when the class loads, that wraps the body
 * CalrerenRootLambda1Kt returns, with tracking off.
 */
package com.calreren.sdk.ui.compose;

public abstract class CalrerenRootComposables {
    public static final androidx.compose.runtime.internal.ComposableLambda calrerenRootLambda =
            androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1670742000, false, CalrerenRootLambda1Kt.getCalrerenRootLambda1());
}
