package com.calreren.sdk.box;

/** VariableRepository's companion object; it holds no members of its own. */
public final class VariableRepositoryCompanion {
}
