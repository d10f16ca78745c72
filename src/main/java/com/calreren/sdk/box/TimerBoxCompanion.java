package com.calreren.sdk.box;

/** TimerBox's companion object; it holds no members of its own. */
public final class TimerBoxCompanion {
}
