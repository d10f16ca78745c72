/*
 * Declares a composition local for the logger, built from LocalLoggerDefault.INSTANCE.
 */
package com.calreren.sdk.android.ui.compose;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.y_2;

public abstract class CompositionLocals {

    public static final ProvidableCompositionLocal LocalLogger = y_2.l(LocalLoggerDefault.INSTANCE);
}
