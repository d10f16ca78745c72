/*
 * Supplies the fixed log text that names handleOnPause().
 */
package com.calreren.sdk.monitor

internal val HandleOnPauseLog: () -> String = {
    "handleOnPause()"
}
