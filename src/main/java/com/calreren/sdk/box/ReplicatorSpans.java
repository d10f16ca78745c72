/*
 * Per-child state for a replicator: it holds the column and row span attributes, built once from
 * the child box and its model, and returns them by key.
 */
package com.calreren.sdk.box;

import com.calreren.sdk.box.params.JGONodeAttributeKey;
import com.calreren.sdk.box.params.NodeAttribute;
import com.calreren.sdk.network.models.JGOAbstractBoxModel;

public final class ReplicatorSpans implements ChildState {
    public final NodeAttribute columnSpan;
    public final NodeAttribute rowSpan;

    /**
     * Both spans use the same child and rowsColumnsType but take different model fields, keys and
     * second-instance values.
     */
    public ReplicatorSpans(Box child, JGOAbstractBoxModel childJson) {
        ua.l_2.M(child, "child");
        ua.l_2.M(childJson, "childJson");
        this.columnSpan = coil.a_2.z(child, childJson.columnSpan, JGONodeAttributeKey.REPLICATORBOX_COLUMN_SPAN, JGOReplicatorBox.rowsColumnsType, RadialCornerRadius.SECOND_INSTANCE);
        this.rowSpan = coil.a_2.z(child, childJson.rowSpan, JGONodeAttributeKey.REPLICATORBOX_ROW_SPAN, JGOReplicatorBox.rowsColumnsType, RadialEdgeRadius.SECOND_INSTANCE);
    }

    @Override
    public NodeAttribute getAttribute(JGONodeAttributeKey attrKey) {
        ua.l_2.M(attrKey, "attrKey");
        // Any key other than the two spans yields null, so callers must treat null as "not held
        // here".
        switch (attrKey) {
            case REPLICATORBOX_COLUMN_SPAN: {
                return this.columnSpan;
            }
            case REPLICATORBOX_ROW_SPAN: {
                return this.rowSpan;
            }
            default: {
                return null;
            }
        }
    }
}
