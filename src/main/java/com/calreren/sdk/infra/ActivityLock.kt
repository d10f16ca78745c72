package com.calreren.sdk.infra

/**
 * Ties the scene stack to the app's lifecycle: clearing the app data (logout, reset) empties the
 * stack, which also clears the saved copy; loading the session (onAppStarted) restores the saved stack.
 */
internal class ActivityLock(private val stack: JGOAppSceneStack) : LifecycleListener() {
    override fun onAppStarted() = stack.restore()

    override fun onClearAppData() {
        stack.setItems(emptyList())
    }
}
