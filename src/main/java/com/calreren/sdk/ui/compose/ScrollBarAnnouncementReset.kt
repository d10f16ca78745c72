package com.calreren.sdk.ui.compose

import androidx.compose.runtime.MutableState
import com.ibm.icu.impl.s_2

// Clears the announcing flag once the scroll bar has been shown for a short while.
internal suspend fun ScrollBarAnnouncementReset(announcing: MutableState<Boolean>) {
    kotlinx.coroutines.delay(300L)
    // Runs only after the suspending call above returns, so the flag stays set until then.
    announcing.setValue(false)
}
