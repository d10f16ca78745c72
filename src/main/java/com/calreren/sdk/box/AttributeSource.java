package com.calreren.sdk.box;

import com.calreren.sdk.box.params.JGONodeAttributeKey;
import com.calreren.sdk.box.params.NodeAttribute;

/**
 * A group of a box's attributes (bounds, padding, margins, borders, corners, font...) that Box
 * asks, in turn, for the attribute of a key.
 */
public interface AttributeSource {
    /** The attribute stored under the key, or null when this group has none for it. */
    NodeAttribute getAttribute(JGONodeAttributeKey attrKey);
}
