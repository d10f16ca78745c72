/*
 * Declares a factory contract with no implementation here: each method builds one NodeAttribute
 * from a single source object, and which method is called decides the kind of attribute produced.
 */
package com.calreren.sdk.box;

import com.calreren.sdk.box.params.NodeAttribute;

/**
 * Callers pick a method by the argument they hold. Six methods take a BoxAttributeResolver, four
 * take a BoxMargins, three take a JGOReplicatorBox, and createAlignAttr alone takes a
 * ReplicatorSpans.
 */
public interface AttributeFactory {

    NodeAttribute createAlignAttr(ReplicatorSpans replicatorSpans);

    NodeAttribute createBoolAttr(com.calreren.sdk.box.params.BoxAttributeResolver boxAttributeResolver);

    NodeAttribute createBoundsAttr(JGOReplicatorBox box);

    NodeAttribute createColorAttr(com.calreren.sdk.box.params.BoxMargins boxMargins);

    NodeAttribute createDoubleAttr(com.calreren.sdk.box.params.BoxAttributeResolver boxAttributeResolver);

    NodeAttribute createFlagAttr(com.calreren.sdk.box.params.BoxAttributeResolver boxAttributeResolver);

    NodeAttribute createFontAttr(com.calreren.sdk.box.params.BoxAttributeResolver boxAttributeResolver);

    NodeAttribute createIntAttr(com.calreren.sdk.box.params.BoxAttributeResolver boxAttributeResolver);

    NodeAttribute createListAttr(JGOReplicatorBox box);

    NodeAttribute createOffsetAttr(com.calreren.sdk.box.params.BoxAttributeResolver boxAttributeResolver);

    NodeAttribute createShapeAttr(com.calreren.sdk.box.params.BoxMargins boxMargins);

    NodeAttribute createSizeAttr(JGOReplicatorBox box);

    NodeAttribute createStringAttr(com.calreren.sdk.box.params.BoxMargins boxMargins);

    NodeAttribute createTextAttr(com.calreren.sdk.box.params.BoxMargins boxMargins);
}
