/*
 * Finds where a scrolling replicator's visible content starts. getOrientation turns the evaluated
 * layout and the scroll direction into true for vertical, false for horizontal or null.
 * findFirstVisible uses that axis to pick the scroll offset and each item's bound, then scans the
 * items in order for the first one at or before the offset. Both methods read the replicator's
 * attributes through the same ParseStack, so the layout is evaluated again on each call.
 */
package com.calreren.sdk.box;

import com.calreren.sdk.parsers.ParseStack;
import java.util.Iterator;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class ReplicatorVisibility {
    // Returns (index, offset) of the first layout item whose position does not exceed the scroll offset,
    // null when there is none, and (0, 0) when the layout does not scroll along its axis.
    public static final Pair findFirstVisible(ReplicatorVisibility visibility, JGOReplicatorBox replicator, ParseStack parseStack) {
        Boolean isVertical = getOrientation(replicator, parseStack);
        if (isVertical != null) {
            boolean verticalValue = isVertical;
            // The axis picks both the scroll attribute read here and the bound compared below:
            // scrollY with the y bound when vertical, scrollX with the x bound when horizontal.
            float scrollOffset = verticalValue ? ((Number) replicator.scrollYAttr.evaluate(parseStack)).floatValue() : ((Number) replicator.scrollXAttr.evaluate(parseStack)).floatValue();
            kotlin.sequences.j_2 layoutItems;
            // When the layout includes header and footer, all children are scanned; otherwise only
            // the replicas are, so the returned index then counts replicas alone.
            if (((JGOReplicatorBox.ReplicationLayout) replicator.replicationLayout.evaluate(parseStack)).getIncludesHeaderFooter()) {
                layoutItems = replicator.getChildrenSequence(parseStack);
            } else {
                // Evaluated only for its effect, with its result discarded, before replicas is
                // read; each replica is a Lazy whose value is taken as the item.
                replicator.replicationData.evaluate(parseStack);
                layoutItems = kotlin.sequences.q_2.z2(kotlin.collections.s_2.q1((Iterable) replicator.replicas),
                        (kotlin.jvm.functions.Function1) replica -> ((kotlin.Lazy) replica).getValue());
            }
            Intrinsics.checkNotNullParameter(layoutItems, "<this>");
            Iterator iterator = kotlin.collections.s_2.L1((Iterable) kotlin.sequences.q_2.F2(new androidx.core.view.h1_2(layoutItems)))
                    .iterator();
            int index;
            float offset;
            do {
                if (!iterator.hasNext()) {
                    return null;
                }
                kotlin.collections.u_2 indexedItem = (kotlin.collections.u_2) iterator.next();
                index = indexedItem.a;
                Box layoutItem = (Box) indexedItem.b;
                offset = scrollOffset - ((Number) (verticalValue ? layoutItem.boundsAttrs.y : layoutItem.boundsAttrs.x).evaluate(parseStack)).floatValue();
            } while (!(offset >= 0.0F));
            return new Pair<>(index, offset);
        }
        return new Pair<>(0, 0.0F);
    }

    /** findFirstVisible as called with the replicator's companion (the first argument is unused). */
    public static final Pair findFirstVisible(JGOReplicatorBox.Companion companion, JGOReplicatorBox replicator, ParseStack parseStack) {
        return findFirstVisible((ReplicatorVisibility) null, replicator, parseStack);
    }

    // True for a vertically scrolling column layout, false for a horizontally scrolling row layout, else null.
    public static Boolean getOrientation(JGOReplicatorBox replicator, ParseStack parseStack) {
        JGOReplicatorBox.ReplicationLayout layout = (JGOReplicatorBox.ReplicationLayout) replicator.replicationLayout.evaluate(parseStack);
        switch (layout) {
            case VERTICAL:
            case COLUMN:
                // A vertical or column layout counts as vertical only when the replicator also
                // scrolls vertically; otherwise the switch falls out to null.
                if (replicator.getScrollDirection() != JGOScrollDirection.VERTICAL) {
                    break;
                }
                return Boolean.TRUE;
            case HORIZONTAL:
            case ROW:
                // Likewise, a horizontal or row layout returns false only when it scrolls
                // horizontally.
                if (replicator.getScrollDirection() != JGOScrollDirection.HORIZONTAL) {
                    break;
                }
                return Boolean.FALSE;
            case CUSTOM:
                break;
            default:
                // Reached only by a layout constant that none of the cases above names.
                throw new NoWhenBranchMatchedException();
        }
        return null;
    }
}
