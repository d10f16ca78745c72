package com.calreren.sdk.ui;

import com.calreren.sdk.box.params.JGONodeAttributeKey;

import functions.ShareAction;

/**
 * Implementations register or invoke the applier for the given attribute keys.
 */
public interface BindingsBuilder {
    void applyAttributes(JGONodeAttributeKey[] attributes, ShareAction applier);
}
