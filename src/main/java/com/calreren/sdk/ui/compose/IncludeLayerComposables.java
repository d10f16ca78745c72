/*
 * Holds one composable lambda, built once when the class loads, that wraps the body from
 * JGOIncludeLayerLambda1Kt with tracking off.
 */
package com.calreren.sdk.ui.compose;

public abstract class IncludeLayerComposables {
    public static final androidx.compose.runtime.internal.ComposableLambda includeLayerLambda =
            androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1226559670, false, JGOIncludeLayerLambda1Kt.getJGOIncludeLayerLambda1());
}
