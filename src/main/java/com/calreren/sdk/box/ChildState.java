package com.calreren.sdk.box;

/**
 * What a parent box adds to each of its children (Box.createChildState), e.g. a flex child's grow
 * and alignSelf or a replicator child's spans. Box asks it for attributes like its other groups.
 */
public interface ChildState extends AttributeSource {
}
