package com.calreren.sdk.box;

/** SortableKey's companion object; it holds no members of its own. */
public final class SortableKeyCompanion {
}
