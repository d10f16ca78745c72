package com.calreren.sdk.box;

/** PushInteractor's companion object; it holds no members of its own. */
public final class PushInteractorCompanion {
}
