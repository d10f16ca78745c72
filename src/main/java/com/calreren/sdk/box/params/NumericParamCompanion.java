package com.calreren.sdk.box.params;

/** The companion of PercentType; it has no members of its own. */
public final class NumericParamCompanion {
}
