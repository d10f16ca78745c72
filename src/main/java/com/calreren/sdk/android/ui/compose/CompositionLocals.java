package com.calreren.sdk.android.ui.compose;

import androidx.compose.runtime.n2_2;
import androidx.compose.runtime.y_2;

public abstract class CompositionLocals {

    /**
     * Created once, when this class is first loaded, and shared by every reader.
     */
    public static final n2_2 LocalLogger = y_2.l(JGOCompositionLocalsKt$LocalLogger$1.INSTANCE);
}
