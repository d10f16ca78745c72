package com.calreren.sdk.report

// Sends a screen event to the analytics sink
class ScreenEventSender(private val owner: JGOAnalyticsEvents) : (Unit) -> Unit {
    /**
     * The Unit argument is ignored, and each call sends one ScreenEvent.
     */
    override fun invoke(p1: Unit) {
        owner.pendingEvents.dispatch(ScreenEvent())
    }
}
