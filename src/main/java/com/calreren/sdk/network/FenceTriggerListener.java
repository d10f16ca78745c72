/*
 * Turns the result of a fence trigger request into log and report entries for one fence, using the
 * FenceTrigger's logger and reporter. The label is "enter" when fence.status equals the inside
 * status constant and "exit" otherwise.
 */
package com.calreren.sdk.network;

import com.calreren.sdk.location.fences.JGOFence;
import com.calreren.sdk.report.JGOReportEventType;

public final class FenceTriggerListener {
    public final FenceTrigger trigger;
    public final JGOFence fence;

    public FenceTriggerListener(
        FenceTrigger trigger,
        JGOFence fence
    ) {
        this.trigger = trigger;
        this.fence = fence;
    }

    /**
     * For status code 404 on fence 7 while inside, the message is "fence trigger failed (404):
     * 7(enter)", reported as DEBUG_FENCE_INFO.
     */
    public final void handleOnErrorRespond(JGONetworkError exception) {
        final JGOFence fence = this.fence;
        String status = (fence.status == JGOFence.access$getFENCE_STATUS_INSIDE$cp()) ? "enter" : "exit";
        String string = "fence trigger failed (" + exception.getStatusCode() + "): " + fence.fenceId + "(" + status + ")";
        FenceTrigger this_ = trigger;
        this_.reporter.logInfo(JGOReportEventType.DEBUG_FENCE_INFO, string);
        this_.logger.debug("JGOFencesTrigger", null, new JGOFencesTriggerResponseListenerHandleOnErrorRespond1(string));
    }

    /**
     * Success is reported as FENCE_TRIGGER, unlike the debug event type used on failure.
     */
    public final void handleOnResponse() {
        final JGOFence fence = this.fence;
        String status = (fence.status == JGOFence.access$getFENCE_STATUS_INSIDE$cp()) ? "enter" : "exit";
        String string = "fence trigger successful: " + fence.fenceId + "(" + status + ")";
        FenceTrigger this_ = trigger;
        this_.logger.debug("JGOFencesTrigger", null, new JGOFencesTriggerResponseListenerHandleOnResponse1(string));
        this_.reporter.logInfo(JGOReportEventType.FENCE_TRIGGER, string);
    }
}
