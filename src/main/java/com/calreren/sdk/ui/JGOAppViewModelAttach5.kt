/*
 * Sets the host activity's window brightness from a Boolean: true forces full brightness (1.0) and
 * false restores the default. The changed attributes are assigned back to the window, because
 * editing the attributes object alone does not apply the change.
 */
package com.calreren.sdk.ui

import com.calreren.sdk.android.ui.compose.AppViewState

internal class JGOAppViewModelAttach5(
    private val view: AppViewState,
) : suspend (Boolean) -> Unit
{
    override suspend fun invoke(maxBrightness: Boolean)
    {
        with(view) {
            val window = host.activity.window
            val attributes = host.activity.window.attributes
            // -1 restores the system's default brightness
            attributes.screenBrightness = if (maxBrightness) 1.0f else -1.0f
            window.attributes = attributes
        }
    }
}
