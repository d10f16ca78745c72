package com.calreren.sdk.box;

import com.calreren.sdk.box.params.BuiltinMode;
import com.calreren.sdk.box.params.NodeAttribute;
import com.calreren.sdk.box.params.ParamType;
import com.calreren.sdk.box.params.SizeSpec;
import com.calreren.sdk.parsers.ParseStack;

/**
 * The expression of a box's children attribute (BOX_CHILDREN): the children the box lists in the
 * context, which a replicator replaces with its replicas.
 */
public final class DefaultChildren implements SizeSpec {
    public static final DefaultChildren INSTANCE = new DefaultChildren();

    private DefaultChildren() {
    }

    @Override
    public final ParamType getType() {
        return BuiltinMode.INSTANCE;
    }

    @Override
    public final Object measure(ObservableNode node, NodeAttribute attr, ParseStack context) {
        return ((Box) node).getAllChildren(context, false, false);
    }
}
