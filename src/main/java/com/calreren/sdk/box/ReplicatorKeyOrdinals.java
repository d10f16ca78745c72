/*
 * Maps the two replicator span keys' ordinals to 1 (column) and 2 (row). All other keys stay 0, as
 * does any constant missing at run time.
 */
package com.calreren.sdk.box;

import com.calreren.sdk.box.params.JGONodeAttributeKey;

public abstract class ReplicatorKeyOrdinals {
    public static final int[] $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey;

    static {
        int[] ordinals = new int[JGONodeAttributeKey.values().length];
        try {
            ordinals[JGONodeAttributeKey.REPLICATORBOX_COLUMN_SPAN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[JGONodeAttributeKey.REPLICATORBOX_ROW_SPAN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey = ordinals;
    }
}
