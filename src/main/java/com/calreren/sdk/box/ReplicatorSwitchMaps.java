/*
 * Builds three ordinal-indexed lookup tables at class initialisation. The first numbers the five
 * JGOReplicatorBox.ReplicationLayout constants 1 to 5. The second numbers seventeen replicator,
 * scroll-snap, gap, alignment and bounds keys of JGONodeAttributeKey 1 to 17. The third numbers
 * the JGOFlexBox.AlignItems constants CENTER 1 and END 2. Each table is sized from its enum's
 * values(), so every ordinal indexes safely, and constants not listed keep 0. Each table is filled
 * in a local array before it is assigned to its final field.
 */
package com.calreren.sdk.box;

import com.calreren.sdk.box.params.JGONodeAttributeKey;

// Ordinal lookup tables for switches in the replicator box
public abstract class ReplicatorSwitchMaps {
    /**
     * Numbers follow the listing order here (VERTICAL, COLUMN, HORIZONTAL, ROW, CUSTOM), which
     * need not match the enum's declaration order, so entries are found by ordinal().
     */
    public static final int[] $SwitchMap$com$calreren$sdk$box$JGOReplicatorBox$ReplicationLayout;
    /**
     * Only the seventeen keys listed below get non-zero numbers; indexing with any other key gives
     * 0.
     */
    public static final int[] $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey;
    /**
     * Only CENTER and END are numbered; every other AlignItems constant reads 0.
     */
    public static final int[] $SwitchMap$com$calreren$sdk$box$JGOFlexBox$AlignItems;

    static {
        int[] layoutMap = new int[JGOReplicatorBox.ReplicationLayout.values().length];
        // Each store is guarded on its own. If a constant is absent at run time, its
        // NoSuchFieldError is swallowed, its slot stays 0 and the later stores still run.
        try {
            layoutMap[JGOReplicatorBox.ReplicationLayout.VERTICAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            layoutMap[JGOReplicatorBox.ReplicationLayout.COLUMN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            layoutMap[JGOReplicatorBox.ReplicationLayout.HORIZONTAL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            layoutMap[JGOReplicatorBox.ReplicationLayout.ROW.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            layoutMap[JGOReplicatorBox.ReplicationLayout.CUSTOM.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$calreren$sdk$box$JGOReplicatorBox$ReplicationLayout = layoutMap;
        int[] attrMap = new int[JGONodeAttributeKey.values().length];
        try {
            attrMap[JGONodeAttributeKey.REPLICATORBOX_REPLICATION_DATA.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            attrMap[JGONodeAttributeKey.REPLICATORBOX_REPLICATION_LAYOUT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            attrMap[JGONodeAttributeKey.REPLICATORBOX_REPLICATION_TEMPLATE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            attrMap[JGONodeAttributeKey.REPLICATORBOX_FIRST_VISIBLE_ITEM_INDEX.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            attrMap[JGONodeAttributeKey.REPLICATORBOX_FIRST_VISIBLE_ITEM_OFFSET.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        // Keys from several groups share this one table: scroll snap, gap, alignment and bounds
        // sit beside the replicator-specific keys, each with its own number.
        try {
            attrMap[JGONodeAttributeKey.USERINTERACTION_SCROLL_SNAP.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            attrMap[JGONodeAttributeKey.REPLICATORBOX_CURRENT_ITEM_INDEX.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            attrMap[JGONodeAttributeKey.REPLICATORBOX_ROWS.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            attrMap[JGONodeAttributeKey.REPLICATORBOX_COLUMNS.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            attrMap[JGONodeAttributeKey.BOX_GAP.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            attrMap[JGONodeAttributeKey.ALIGN_ITEMS.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            attrMap[JGONodeAttributeKey.JUSTIFY_ITEMS.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            attrMap[JGONodeAttributeKey.REPLICATORBOX_REPLICATION_SPANS.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            attrMap[JGONodeAttributeKey.BOX_BOUNDS_LEFT.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            attrMap[JGONodeAttributeKey.BOX_BOUNDS_TOP.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            attrMap[JGONodeAttributeKey.BOX_BOUNDS_WIDTH.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            attrMap[JGONodeAttributeKey.BOX_BOUNDS_HEIGHT.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey = attrMap;
        int[] alignMap = new int[JGOFlexBox.AlignItems.values().length];
        try {
            alignMap[JGOFlexBox.AlignItems.CENTER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            alignMap[JGOFlexBox.AlignItems.END.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$calreren$sdk$box$JGOFlexBox$AlignItems = alignMap;
    }
}
