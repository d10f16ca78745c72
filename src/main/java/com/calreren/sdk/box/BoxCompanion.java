package com.calreren.sdk.box;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Static helpers of Box (Box.Companion).
 */
public final class BoxCompanion {
    /** A box is top level when its parent is not a box: the root box of its scene. */
    public static boolean isTopLevel(Box box) {
        return !(box.parent instanceof Box);
    }

    /** The box and all boxes below it, depth first, each before its children. */
    public static List<Box> subtree(Box box) {
        List<Box> boxes = new ArrayList<>();
        addSubtree(box, boxes);
        return boxes;
    }

    private static void addSubtree(Box box, List<Box> boxes) {
        boxes.add(box);
        Iterator children = box.getChildren().iterator();
        while (children.hasNext()) {
            addSubtree((Box) children.next(), boxes);
        }
    }

    /**
     * The groups a box asks for an attribute by key, in this order: look (opacity, colours),
     * bounds, padding, margins, borders, corners, then what its parent adds (childStateSpec). Groups
     * not built yet (during construction) are left out.
     */
    public static List<AttributeSource> attributeProviders(Box box) {
        AttributeSource[] all = {box.attributes, box.boundsAttrs, box.paddingAttrs, box.childrenAttrs,
                box.edgeAttrs, box.cornerAttrs, box.childStateSpec};
        List<AttributeSource> providers = new ArrayList<>(all.length);
        for (AttributeSource source : all) {
            if (source != null) {
                providers.add(source);
            }
        }
        return providers;
    }
}
