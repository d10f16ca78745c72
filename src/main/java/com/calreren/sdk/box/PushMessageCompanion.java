package com.calreren.sdk.box;

/** PushMessage's companion object; it holds no members of its own. */
public final class PushMessageCompanion {
}
