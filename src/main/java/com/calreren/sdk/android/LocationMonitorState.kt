/*
 * Location monitor states: foreground updates, background updates, or inactive.
 */
package com.calreren.sdk.android

internal enum class LocationMonitorState {
    REQUESTING_FOREGROUND_UPDATES, REQUESTING_BACKGROUND_UPDATES, INACTIVE
}
