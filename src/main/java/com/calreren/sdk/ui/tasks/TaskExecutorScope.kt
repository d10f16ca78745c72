/*
 * Names three kinds of coroutine scope: background, foreground and IO.
 */
package com.calreren.sdk.ui.tasks

public enum class Scope {
    BACKGROUND,
    FOREGROUND,
    IO,
}
