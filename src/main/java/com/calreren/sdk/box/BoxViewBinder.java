package com.calreren.sdk.box;

import com.calreren.sdk.box.params.JGONodeAttributeKey;
import com.calreren.sdk.ui.ImageBindTarget;
import com.calreren.sdk.ui.LifecycleListener;

import java.util.EnumSet;
import java.util.Set;

/**
 * Binds a box to its newly created view (each box type's apply): the view becomes the box's
 * lifecycle listener, so later attribute changes are queued for it, and every attribute of the
 * box is applied to it once through the view bindings of the box's type.
 */
public final class BoxViewBinder {
    private static final Set ALL_ATTRIBUTES = EnumSet.allOf(JGONodeAttributeKey.class);

    private BoxViewBinder() {
    }

    /** The view must be an ImageBindTarget (every bindable view is one), or this cast throws. */
    public static void bind(Box box, Object view) {
        if (view instanceof LifecycleListener) {
            box.lifecycleListener = (LifecycleListener) view;
        }
        com.calreren.sdk.ui.JGOViewBindings.INSTANCE.applyBoxAttributes(box, (ImageBindTarget) view, ALL_ATTRIBUTES);
    }
}
