/*
 * Finds the LifecycleOwner for a view. It first uses the owner registered on the view tree,
 * otherwise the first Context in the view's ContextWrapper chain that is itself a LifecycleOwner,
 * such as an activity wrapped in a theme wrapper. When neither exists it throws
 * IllegalStateException naming the context.
 */
package com.calreren.sdk.android.ui.view;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewTreeLifecycleOwner;

import runtime.Intrinsics;

public abstract class ViewLifecycleOwnerKt {

    public static final LifecycleOwner getLifecycleOwner(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        LifecycleOwner owner = ViewTreeLifecycleOwner.get(view);
        if (owner == null) {
            Context context = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            for (Context c = context; c != null && owner == null; c = c instanceof android.content.ContextWrapper ? ((android.content.ContextWrapper) c).getBaseContext() : null) {
                owner = c instanceof LifecycleOwner ? (LifecycleOwner) c : null;
            }
            if (owner == null) {
                throw new IllegalStateException("Requires LifecycleOwner but context is " + view.getContext());
            }
        }
        return owner;
    }

}
