/*
 * Reports geofence enter and exit events and hands the fence's parameters to an asynchronous
 * launch. enterFence and exitFence each log the event to the reporter with the fence id merged
 * into the caller's params, turn the raw parameter string into a map with parseParams, write debug
 * and verbose log lines, and start the request through ReportEnterFenceKt or ReportExitFenceKt on
 * the shared executor. A FenceTriggerListener bound to this trigger and the fence receives the
 * outcome and logs it through the same logger and reporter.
 */
package com.calreren.sdk.network;

import com.calreren.sdk.infra.AppLogger;
import com.calreren.sdk.location.fences.JGOFence;
import com.calreren.sdk.report.JGOReportEventType;
import com.calreren.sdk.report.ReportManager;
import com.calreren.sdk.ui.tasks.TaskExecutor;

import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;

import kotlin.collections.EmptyList;

public final class FenceTrigger {
    public static final NetworkStub Companion;
    public final AppLogger logger;
    public final ReportManager reporter;
    public final CalrerenNetworkQueue fenceRequestFactory;
    public final TaskExecutor executor;

    public FenceTrigger(
        AppLogger appLogger,
        ReportManager reportManager,
        CalrerenNetworkQueue calrerenNetworkQueue,
        TaskExecutor taskExecutor
    ) {
        this.logger = appLogger;
        this.reporter = reportManager;
        this.fenceRequestFactory = calrerenNetworkQueue;
        this.executor = taskExecutor;
    }

    /**
     * Returns null for an empty string, so callers may pass a null map on. Otherwise each
     * non-empty entry becomes a key, with an empty value when the entry yields a single part. A
     * repeated key keeps its last value.
     */
    public static HashMap parseParams(String raw) {
        if (raw.length() == 0) {
            return null;
        }
        HashMap props = new HashMap();
        List split = kotlin.text.p_2.a3(raw, new String[]{" ; "}, 0, 6);
        // Drop trailing empty entries
        List entries = EmptyList.INSTANCE;
        // Walking back from the end, previous() stops at the last non-empty element, and
        // nextIndex()+1 is the count of elements up to and including it. For four elements whose
        // last two are empty, it stops at index 1 and passes 2. If every element is empty, entries
        // stays the empty list.
        ListIterator lastIdxReversed = split.listIterator(split.size());
        while (lastIdxReversed.hasPrevious()) {
            if (((String) lastIdxReversed.previous()).length() != 0) {
                entries = kotlin.collections.s_2.O1((Iterable) split, lastIdxReversed.nextIndex() + 1);
                break;
            }
        }

        for (String it : (List<String>) entries) {
            if (it.length() > 0) {
                List pair = kotlin.text.p_2.a3(it, new String[]{"="}, 0, 6);
                // Drop trailing empty entries
                List prop = EmptyList.INSTANCE;
                ListIterator pairReversed = pair.listIterator(pair.size());
                while (pairReversed.hasPrevious()) {
                    if (((String) pairReversed.previous()).length() != 0) {
                        prop = kotlin.collections.s_2.O1((Iterable) pair, pairReversed.nextIndex() + 1);
                        break;
                    }
                }

                String value;
                if (prop.size() > 1) {
                    value = (String) prop.get(1);
                } else {
                    value = "";
                }

                props.put(
                    (String) prop.get(0),
                    value
                );
            }
        }
        return props;
    }

    public final void enterFence(
        JGOFence fence,
        String raw,
        HashMap params
    ) {
        // fence_id goes in first, so a fence_id key in params replaces it.
        final HashMap enterFenceParams = new HashMap();
        enterFenceParams.put(
            "fence_id",
            String.valueOf(fence.fenceId)
        );
        enterFenceParams.putAll(params);

        String string = "enter " + fence.label + ";" + fence.fenceId;
        reporter.logInfoWithEntries(
            JGOReportEventType.FENCE_ENTER,
            string,
            enterFenceParams
        );
        // Parsing happens after reporting, so the report carries only the caller's params and not
        // the values parsed from raw.
        HashMap parsedParams = parseParams(raw);
        logger.debug("JGOFencesTrigger", null, JGOFencesTriggerEnterFence1.INSTANCE);
        AppLogger.verbose(logger, "JGOFencesTrigger", new JGOFencesTriggerEnterFence2(raw));
        AppLogger.verbose(logger, "JGOFencesTrigger", new JGOFencesTriggerEnterFence3(parsedParams));

        // The listener reads fence.status only when the outcome arrives, so its enter or exit
        // label reflects the status at that time.
        FenceTriggerListener listener = new FenceTriggerListener(this, fence);
        TaskExecutor this_ = executor;

        ReportEnterFenceKt.launchEnterFence(this_, this, parsedParams, params, listener);

    }

    public final void exitFence(
        JGOFence fence,
        String raw,
        HashMap params
    ) {
        final HashMap exitFenceParams = new HashMap();
        exitFenceParams.put(
            "fence_id",
            String.valueOf(fence.fenceId)
        );
        exitFenceParams.putAll(params);
        String string = "exit " + fence.label + ";" + fence.fenceId;
        reporter.logInfoWithEntries(
            JGOReportEventType.FENCE_EXIT,
            string,
            exitFenceParams
        );
        // Same order as enterFence: report with params, then parse raw, log, and launch. Only the
        // event type, the message prefix and the launch function differ.
        HashMap parsedParams = parseParams(raw);
        logger.debug("JGOFencesTrigger", null, JGOFencesTriggerExitFence1.INSTANCE);
        AppLogger.verbose(logger, "JGOFencesTrigger", new JGOFencesTriggerExitFence2(raw));
        AppLogger.verbose(logger, "JGOFencesTrigger", new JGOFencesTriggerExitFence3(parsedParams));

        FenceTriggerListener listener = new FenceTriggerListener(this, fence);
        TaskExecutor this_ = executor;

        ReportExitFenceKt.launchExitFence(this_, this, parsedParams, params, listener);
    }

    static {
        Companion = new NetworkStub();
    }
}
