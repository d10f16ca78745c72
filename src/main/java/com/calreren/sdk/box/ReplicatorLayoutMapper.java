/*
 * Builds a lookup table from ReplicationLayout ordinals to the numbers 1 to 5, once, when the
 * class is first loaded.
 */
package com.calreren.sdk.box;

// Maps each replication layout to the case number used when switching over it.
public abstract class ReplicatorLayoutMapper {
    public static final int[] $SwitchMap$com$calreren$sdk$box$JGOReplicatorBox$ReplicationLayout;

    static {
        // The array has one slot per layout, and any layout not listed keeps 0, which matches none
        // of the numbered cases.
        int[] mapping = new int[JGOReplicatorBox.ReplicationLayout.values().length];
        // Each assignment is guarded on its own, so a layout constant missing at run time raises
        // NoSuchFieldError for that entry only and the rest of the table still loads.
        try {
            mapping[JGOReplicatorBox.ReplicationLayout.VERTICAL.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[JGOReplicatorBox.ReplicationLayout.COLUMN.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[JGOReplicatorBox.ReplicationLayout.HORIZONTAL.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[JGOReplicatorBox.ReplicationLayout.ROW.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[JGOReplicatorBox.ReplicationLayout.CUSTOM.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$calreren$sdk$box$JGOReplicatorBox$ReplicationLayout = mapping;
    }
}
