package com.calreren.sdk.box.params;

/** JGOFontParams$FontWeight's companion object; it holds no members of its own. */
public final class p0_2 {
}
