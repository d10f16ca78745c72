/*
 * Computes the item index a replicator box should snap to. It starts from the first visible item
 * and advances by one when the scroll offset passes half that item's size along the scroll axis.
 * When the orientation is unknown, the result is 0.
 */
package com.calreren.sdk.box;

import com.calreren.sdk.box.params.BoxAttributeResolver;
import com.calreren.sdk.box.params.BuiltinMode;
import com.calreren.sdk.box.params.NodeAttribute;
import com.calreren.sdk.box.params.ParamType;
import com.calreren.sdk.box.params.SizeSpec;
import com.calreren.sdk.parsers.ParseStack;

public final class SnapIndexResolver implements SizeSpec {
    public static final SnapIndexResolver INSTANCE = new SnapIndexResolver();

    @Override
    public final ParamType getType() {
        return BuiltinMode.INSTANCE;
    }

    @Override
    public final Object measure(ObservableNode node, NodeAttribute attr, ParseStack context) {
        JGOReplicatorBox box = (JGOReplicatorBox) node;
        // A null orientation skips all scroll state and returns index 0.
        Boolean orientation = ReplicatorVisibility.getOrientation(box, context);
        Integer index;
        if (orientation != null) {
            // getOrientation is true for a vertical layout.
            boolean horizontal = !orientation;
            int firstVisible = ((Number) box.firstVisibleItemIndex.evaluate(context)).intValue();
            float offs = ((Number) box.firstVisibleItemOffset.evaluate(context)).floatValue();
            // When childAt gives no item, the size check is skipped and the first visible index is
            // used as is.
            Box item = box.childAt(firstVisible);
            if (item != null) {
                BoxAttributeResolver size = item.boundsAttrs;
                // Snap to the next item once more than half of the first visible one is scrolled past.
                if (offs > ((Number) (horizontal ? size.width : size.height).evaluate(context)).floatValue() / 2) {
                    firstVisible++;
                }
            }
            index = firstVisible;
        } else {
            index = 0;
        }
        return index;
    }
}
