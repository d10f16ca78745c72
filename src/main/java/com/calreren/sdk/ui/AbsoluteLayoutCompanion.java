package com.calreren.sdk.ui;

/**
 * The companion of AbsoluteLayout; it has no members of its own (as LayoutSpecCompanion).
 */
public final class AbsoluteLayoutCompanion {
}
