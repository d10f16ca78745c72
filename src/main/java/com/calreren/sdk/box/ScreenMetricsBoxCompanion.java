package com.calreren.sdk.box;

/** ScreenMetricsBox's companion object; it holds no members of its own. */
public final class ScreenMetricsBoxCompanion {
}
