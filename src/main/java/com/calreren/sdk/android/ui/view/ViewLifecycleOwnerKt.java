package com.calreren.sdk.android.ui.view;

import android.content.Context;
import android.view.View;

import androidx.core.view.h1_2;
import androidx.lifecycle.g0_2;
import androidx.lifecycle.v_2;

import runtime.Intrinsics;

public abstract class ViewLifecycleOwnerKt {

    /**
     * Uses the owner attached to the view tree first. Otherwise it takes the first owner found
     * among the contexts derived from the view's context, and throws if none is found.
     */
    public static final v_2 getLifecycleOwner(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        v_2 owner = g0_2.d(view);
        if (owner == null) {
            Context context = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            MainLayoutUtilsKt$all$1 allContexts = new MainLayoutUtilsKt$all$1(context, null);
            owner = (v_2)kotlin.sequences.q_2.v2(kotlin.sequences.q_2.A2(new h1_2(allContexts, 13), MainLayoutUtilsKt$lifecycleOwner$1.INSTANCE));
            if (owner == null) {
                throw new IllegalStateException("Requires LifecycleOwner but context is " + view.getContext());
            }
        }
        return owner;
    }

}
