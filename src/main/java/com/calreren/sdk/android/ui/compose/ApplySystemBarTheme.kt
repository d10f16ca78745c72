package com.calreren.sdk.android.ui.compose

import com.calreren.sdk.ui.SystemBarTheme
import kotlinx.coroutines.CoroutineScope

/** The LaunchedEffect block of monitorSystemTheme, for its lowered Java caller. */
internal fun JGOMainComposeLayout.applySystemBarThemeEffect(theme: SystemBarTheme?): suspend CoroutineScope.() -> Unit =
    { applySystemBarTheme(theme) }

/**
 * Updates the dark and light mode flags of the root layout spec from [theme].
 */
private fun JGOMainComposeLayout.applySystemBarTheme(theme: SystemBarTheme?) {
    appViewModel.rootLayoutSpec.apply {
        // A null theme passes null to both flags rather than false. For example, DARK gives
        // darkMode true and lightMode false.
        darkMode.setValue(
            when (theme) {
                SystemBarTheme.LIGHT -> false
                SystemBarTheme.DARK -> true
                null -> null
            },
            true,
            true
        )
        lightMode.setValue(
            when (theme) {
                SystemBarTheme.LIGHT -> true
                SystemBarTheme.DARK -> false
                null -> null
            },
            true,
            true
        )
    }
}
