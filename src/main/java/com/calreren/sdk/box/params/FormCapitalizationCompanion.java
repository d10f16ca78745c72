package com.calreren.sdk.box.params;

/** JGOFormTextAttributes$Capitalization's companion object; it holds no members of its own. */
public final class FormCapitalizationCompanion {
}
