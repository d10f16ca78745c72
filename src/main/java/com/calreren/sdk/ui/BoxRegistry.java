/*
 * Keeps box objects in an insertion-ordered set and sets hasBoxesFlow to false whenever unregister
 * leaves that set empty.
 */
package com.calreren.sdk.ui;

import java.util.LinkedHashSet;
import java.util.Set;

public final class BoxRegistry
{
    public final kotlinx.coroutines.flow.MutableStateFlow hasBoxesFlow = kotlinx.coroutines.flow.j_2.c(Boolean.FALSE);
    public final LinkedHashSet<Object> boxes = new LinkedHashSet<>();

    public BoxRegistry() { }

    /**
     * The emptiness check runs even when the box was not in the set, so unregistering from an
     * empty registry still writes false.
     */
    public final void unregister(Object box)
    {
        ua.l_2.M(box, "box");
        Set boxes = this.boxes;
        boxes.remove(box);
        if (boxes.isEmpty()) {
            this.hasBoxesFlow.setValue(Boolean.FALSE);
        }
    }
}
