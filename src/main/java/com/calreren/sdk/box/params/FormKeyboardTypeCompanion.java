package com.calreren.sdk.box.params;

/** JGOFormTextAttributes$KeyboardType's companion object; it holds no members of its own. */
public final class FormKeyboardTypeCompanion {
}
