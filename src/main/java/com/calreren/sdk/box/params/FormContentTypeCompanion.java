package com.calreren.sdk.box.params;

/** JGOFormTextAttributes$ContentType's companion object; it holds no members of its own. */
public final class FormContentTypeCompanion {
}
