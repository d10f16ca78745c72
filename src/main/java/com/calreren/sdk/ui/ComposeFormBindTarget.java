package com.calreren.sdk.ui;

/**
 * Binding target of form text fields (FormTextViewState): the FormFieldBinding the text boxes bind to. It adds no members.
 */
public interface ComposeFormBindTarget extends LifecycleListener, FormFieldBinding {}
